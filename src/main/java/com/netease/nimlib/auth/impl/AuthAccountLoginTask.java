/*
 * Handles the server's answer to a login sent with an explicit account and token. Unless the
 * caller's future has already finished, it passes the response code to AuthContext and then
 * completes the callback, with a LoginInfo only on code 200.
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

final class AuthAccountLoginTask extends RequestTask {

    AuthContext context;
    String account;
    String token;
    ResultCallback callback;

    static {
        // Binds the native members of this class through fixHelper.
        fixHelper.fixfunc(new int[]{1604, 1605});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    AuthAccountLoginTask(AuthContext context, Session2 session, String account, String token, ResultCallback callback) {
        super(session);
        this.context = context;
        this.account = account;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public final void onResponse(BodyCodec response) {
        // An aborted login keeps its outcome.
        if (callback instanceof CompletableRequest && ((CompletableRequest) callback).isDone()) {
            // Returning here also skips AuthContext.onLoginResult, so a response that arrives
            // after the future finished changes nothing.
            return;
        }
        int code = response.getCode();
        context.onLoginResult(account, token, code);
        // Any other code, such as 302, completes the callback with a null LoginInfo, and the third
        // argument is always null.
        callback.onResult(code, code == 200 ? new LoginInfo(account, token) : null, null);
    }

}
