/*
 * Callback for the IM SDK's removeFromBlackList request, and it only logs. onSuccess passes the
 * result to a, which logs the row index stored in pendingPosition. Failures log either the error
 * code or the exception message. It does not change the visible list.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.zennetro.kay.youchat.common.LogUtil;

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

    public void a(Void result) {
        LogUtil.logDebug("NIM remove from blacklist: " + BlackListFragment.access$2600(val$a));
    }

    @Override
    public void onException(Throwable exception) {
        LogUtil.logError("NIM remove from blacklist failed: " + exception.getMessage());
    }

    @Override
    public void onFailed(int code) {
        LogUtil.logError("NIM remove from blacklist failed, code " + code);
    }

    @Override
    public void onSuccess(Object result) {
        // Void has no instances, so this cast only passes null through.
        a((Void) result);
    }
}
