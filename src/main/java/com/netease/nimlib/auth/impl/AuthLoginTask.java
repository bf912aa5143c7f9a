/*
 * Handles the server's answer to a relogin that sent the token AuthContext holds for the account.
 * It ignores a response that arrives after the caller's future has finished. Otherwise it reports
 * the code to AuthContext and completes the callback, with a LoginInfo holding that token only on
 * code 200.
 */
package com.netease.nimlib.auth.impl;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.packet.Session2;
import com.netease.nimlib.net.task.RequestTask;
import com.netease.nimlib.invocation.CompletableRequest;
import com.netease.nimlib.invocation.ResultCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

final class AuthLoginTask extends RequestTask {

    AuthContext context;
    String account;
    ResultCallback callback;

    static {
        // Binds the native members of this class through fixHelper.
        fixHelper.fixfunc(new int[]{1564, 1565});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    AuthLoginTask(AuthContext context, Session2 session, String account, ResultCallback callback) {
        super(session);
        this.context = context;
        this.account = account;
        this.callback = callback;
    }

    @Override
    public final void onResponse(BodyCodec response) {
        if (callback instanceof CompletableRequest && ((CompletableRequest) callback).isDone()) {
            return;
        }
        // A login with the token kept from the account's last good login.
        String token = context.tokenOf(account);
        int code = response.getCode();
        // The token is looked up when the response arrives rather than kept in the task, so it is
        // whatever AuthContext holds for the account at that moment.
        context.onLoginResult(account, token, code);
        callback.onResult(code, code == 200 ? new LoginInfo(account, token) : null, null);
    }

}
