/*
 * Implements AuthService on top of AuthContext.INSTANCE. login sends a login carrying the given
 * token, or a relogin carrying the token AuthContext holds when none is given. Its LoginFuture is
 * recorded as AuthContext.pending before the request goes out. The response tasks report to
 * AuthContext or AuthHandler and then complete the returned future. The AuthHandler is created
 * lazily and registered with PacketDispatcher once, and login and kickOtherClient both ensure it
 * exists before sending.
 */
package com.netease.nimlib.auth.impl;

import a.does.not.Exists2;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.netease.nimlib.SdkContext;
import com.netease.nimlib.SdkState;
import com.netease.nimlib.core.packet.Header;
import com.netease.nimlib.core.packet.Session2;
import com.netease.nimlib.im.ImServer;
import com.netease.nimlib.invocation.CompletableRequest;
import com.netease.nimlib.invocation.ServiceBase;
import com.netease.nimlib.net.PacketDispatcher;
import com.netease.nimlib.net.task.RequestTask;
import com.netease.nimlib.protocol.marshal.DecodedValue;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;

public class AuthServiceImpl extends ServiceBase implements AuthService {

    static {
        // Binds the native members of this class through fixHelper.
        fixHelper.fixfunc(new int[]{1711, 1712, 1713, 1714, 1715, 1716});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Null until registerHandler first runs, and kickOtherClient passes it to AuthKickTask.
     */
    private AuthHandler handler;

    /**
     * The handler of pushed login packets is registered with the first call.
     */
    private synchronized void registerHandler() {
        // The check runs under the method's lock, so concurrent first calls create and register
        // only one handler.
        if (handler == null) {
            handler = new AuthHandler(AuthContext.INSTANCE);
            PacketDispatcher.register(handler, true);
        }
    }

    @Override
    public AbortableFuture login(LoginInfo loginInfo) {
        registerHandler();
        AuthContext context = AuthContext.INSTANCE;
        LoginFuture future = new LoginFuture(this, loginInfo);
        String account = loginInfo.getAccount();
        String token = loginInfo.getToken();
        // Example: account "a" with an empty token while AuthContext holds a token for "a" gives
        // cached = true. A non-empty token, or no held token, gives false and sends the given
        // token.
        boolean cached = TextUtils.isEmpty(token) && context.tokenOf(account) != null;
        DecodedValue body = new DecodedValue().put(1, account).put(2, cached ? context.tokenOf(account) : token)
                .put(3, SdkContext.getOptions().appKey);
        // pending is set under the AuthContext lock, the same lock the future's abort takes before
        // comparing pending with itself.
        synchronized (context) {
            context.pending = future;
        }
        SdkState.setStatus(StatusCode.LOGINING);
        // The command id follows the same cached flag as the body, so a relogin always carries the
        // held token.
        Session2 session = new Session2(new Header(ImServer.SID_AUTH, cached ? ImServer.CID_RELOGIN : ImServer.CID_LOGIN), body);
        if (cached) {
            new AuthLoginTask(context, session, account, future).send();
        } else {
            new AuthAccountLoginTask(context, session, account, token, future).send();
        }
        return future;
    }

    @Override
    public void logout() {
        String account = SdkContext.getAccount();
        // With no current account no logout request is sent, but AuthContext.onLogout still runs
        // below.
        if (account != null) {
            new RequestTask(new Session2(new Header(ImServer.SID_AUTH, ImServer.CID_LOGOUT), new DecodedValue().put(1, account))) {
            }.send();
        }
        AuthContext.INSTANCE.onLogout();
    }

    @Override
    public boolean openLocalCache(String account) {
        // The local data of an account may be opened once that account has logged in here.
        return !TextUtils.isEmpty(account) && AuthContext.INSTANCE.tokenOf(account) != null;
    }

    @Override
    public int getKickedClientType() {
        return AuthContext.INSTANCE.kickedClientType;
    }

    @Override
    public InvocationFuture<Void> kickOtherClient(OnlineClient client) {
        registerHandler();
        CompletableRequest<Void> future = new CompletableRequest<>(null);
        DecodedValue body = new DecodedValue().put(1, SdkContext.getAccount()).put(2, client.getClientId());
        // The kick result reaches the handler first and then the returned future, both through
        // AuthKickTask.onResponse.
        new AuthKickTask(handler, new Session2(new Header(ImServer.SID_AUTH, ImServer.CID_KICK_OTHER), body), future).send();
        return future;
    }

}
