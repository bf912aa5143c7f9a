package com.zennetro.kay.youchat.ui.moments.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.functions.Action1;

/**
 * Error callback for supportFeed. It receives the failure on the main thread.
 */
class MomentsPresenter$5 implements Action1 {
    MomentsPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{4961, 4962, 4963});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MomentsPresenter$5(MomentsPresenter presenter) {

    }

    public native void onSupportError(Throwable throwable);

    @Override
    public native void call(Object value);
}
