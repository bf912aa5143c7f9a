package com.netease.nimlib.auth.impl;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.SdkState;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * The login state of this client: the credentials of the last good login, the login in
 * progress and the type of the client that kicked this one out.
 */
final class AuthContext {
    static final AuthContext INSTANCE = new AuthContext();

    LoginInfo loginInfo;
    LoginFuture pending;
    int kickedClientType;

    /**
     * A good login (200) makes the account current and the status LOGINED; a wrong token (302)
     * gives PWD_ERROR, a refused app key (403) FORBIDDEN, anything else UNLOGIN.
     */
    synchronized void onLoginResult(String account, String token, int code) {
        pending = null;
        if (code == 200) {
            loginInfo = new LoginInfo(account, token);
            kickedClientType = 0;
            SdkContext.setAccount(account);
            SdkState.setStatus(StatusCode.LOGINED);
        } else {
            SdkState.setStatus(code == 302 ? StatusCode.PWD_ERROR : code == 403 ? StatusCode.FORBIDDEN : StatusCode.UNLOGIN);
        }
    }

    synchronized void onLogout() {
        pending = null;
        loginInfo = null;
        SdkContext.setAccount(null);
        SdkState.setStatus(StatusCode.UNLOGIN);
    }

    synchronized void onKicked(int clientType) {
        kickedClientType = clientType;
        loginInfo = null;
        SdkContext.setAccount(null);
        SdkState.setStatus(StatusCode.KICKOUT);
    }

    /** The token of the last good login of the account, or null. */
    synchronized String tokenOf(String account) {
        return loginInfo != null && loginInfo.getAccount().equals(account) ? loginInfo.getToken() : null;
    }
}
