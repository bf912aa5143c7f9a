/*
 * Stand-in for the IM SDK's login service interface (the SDK is not served); the tree's
 * AuthServiceImpl implements it.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();

    boolean openLocalCache(String account);

    int getKickedClientType();

    InvocationFuture<Void> kickOtherClient(OnlineClient client);
}
