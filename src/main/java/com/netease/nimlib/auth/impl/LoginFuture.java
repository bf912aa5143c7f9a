package com.netease.nimlib.auth.impl;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.invocation.CompletableRequest;
import com.netease.nimlib.sdk.auth.LoginInfo;

final class LoginFuture extends CompletableRequest<LoginInfo> {

    AuthServiceImpl service;

    static {
        // Binds the native members of this class through fixHelper.
        fixHelper.fixfunc(new int[]{761, 762});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * loginInfo is passed to CompletableRequest, and service is stored as given, with no null
     * check.
     */
    LoginFuture(AuthServiceImpl service, LoginInfo loginInfo) {
        super(loginInfo);
        this.service = service;
    }

    /**
     * A native override of abort, bound when the class initializes.
     */
    @Override
    public final boolean abort() {
        if (!super.abort()) {
            return false;
        }
        // The login in progress is dropped and the status goes back to UNLOGIN.
        synchronized (AuthContext.INSTANCE) {
            if (AuthContext.INSTANCE.pending == this) {
                AuthContext.INSTANCE.onLogout();
            }
        }
        return true;
    }

}
