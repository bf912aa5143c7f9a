package com.netease.nimlib.auth.impl;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.invocation.ServiceBase;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;

/**
 * Every AuthService method here is native and bound in the static block, which runs at class
 * initialization, before login, logout or any other call.
 */
public class AuthServiceImpl extends ServiceBase implements AuthService {

    static {
        // Binds the native members of this class through fixHelper.
        fixHelper.fixfunc(new int[]{1711, 1712, 1713, 1714, 1715, 1716});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public native AbortableFuture login(LoginInfo loginInfo);

    @Override
    public native void logout();

    @Override
    public native boolean openLocalCache(String account);

    @Override
    public native int getKickedClientType();

    @Override
    public native InvocationFuture<Void> kickOtherClient(OnlineClient client);

}
