package com.netease.nimlib.auth.impl;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.session.Session2;
import com.netease.nimlib.core.task.RequestTask;
import com.netease.nimlib.invocation.ResultCallback;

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

    /**
     * The session goes to RequestTask first, as Java requires; context, account and callback are
     * stored as given, with no null checks.
     */
    AuthLoginTask(AuthContext context, Session2 session, String account, ResultCallback callback) {
        super(session);
        this.context = context;
        this.account = account;
        this.callback = callback;
    }

    /**
     * Native, and bound when the class initializes.
     */
    @Override
    public final native void onResponse(BodyCodec response);

}
