/*
 * Receives the server's answer to a request to kick another client off the account. It reports the
 * response code to the AuthHandler first, then completes the caller's callback with that code and
 * no result.
 */
package com.netease.nimlib.auth.impl;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.packet.Session2;
import com.netease.nimlib.net.task.RequestTask;
import com.netease.nimlib.invocation.ResultCallback;

final class AuthKickTask extends RequestTask {

    ResultCallback callback;
    AuthHandler handler;

    static {
        // Binds the native members of this class through fixHelper.
        fixHelper.fixfunc(new int[]{191, 192});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    AuthKickTask(AuthHandler handler, Session2 session, ResultCallback callback) {
        super(session);
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onResponse(BodyCodec response) {
        handler.onKickResult(response.getCode());
        // There is no isDone check here, so both the handler and the callback receive every
        // response this task gets.
        callback.onResult(response.getCode(), null, null);
    }

}
