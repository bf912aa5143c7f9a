package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * Callback for the NIM blacklist removal. It is a raw RequestCallback, so onSuccess receives
 * Object; a(Void) is a separate method.
 */
class BlackListFragment$6 implements RequestCallback {
    BlackListFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{3797, 3798, 3799, 3800, 3801});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BlackListFragment$6(BlackListFragment fragment) {
        val$a = fragment;
    }

    public native void a(Void result);

    @Override
    public native void onException(Throwable exception);

    @Override
    public native void onFailed(int code);

    @Override
    public native void onSuccess(Object result);
}
