package com.netease.nimlib.auth.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.SdkState;
import com.netease.nimlib.im.ImServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

// The IM layer alone, without the app that the manifest names.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthServiceImplTest {

    /** Waits for a call's outcome: 200 on success, else the failure code. */
    public static <T> int await(InvocationFuture<T> future) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicInteger code = new AtomicInteger();
        future.setCallback(new RequestCallback<T>() {
            public void onSuccess(T param) {
                code.set(200);
                done.countDown();
            }

            public void onFailed(int failure) {
                code.set(failure);
                done.countDown();
            }

            public void onException(Throwable exception) {
                code.set(-1);
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return code.get();
    }

    public static AuthServiceImpl loggedIn(String account) throws InterruptedException {
        SDKOptions options = new SDKOptions();
        options.appKey = "app-key";
        SdkContext.init(RuntimeEnvironment.getApplication(), options);
        AuthServiceImpl auth = new AuthServiceImpl();
        assertEquals(200, await(auth.login(new LoginInfo(account, "token-" + account))));
        return auth;
    }

    @Test
    public void loginIsCheckedThenLogoutAndKick() throws Exception {
        AuthServiceImpl auth = loggedIn("alice");
        assertEquals(StatusCode.LOGINED, SdkState.getStatus());
        assertEquals("alice", SdkContext.getAccount());

        // The account's token is now fixed: another token is refused.
        assertEquals(302, await(auth.login(new LoginInfo("alice", "wrong"))));
        assertEquals(StatusCode.PWD_ERROR, SdkState.getStatus());
        assertEquals(200, await(auth.login(new LoginInfo("alice", "token-alice"))));

        OnlineClient pc = new OnlineClient("pc-1", 4, "windows", 0);
        ImServer.get().addOtherClient("alice", pc);
        assertEquals(200, await(auth.kickOtherClient(pc)));
        assertEquals(404, await(auth.kickOtherClient(pc)));

        ImServer.get().kick("alice", 4);
        assertEquals(StatusCode.KICKOUT, SdkState.getStatus());
        assertEquals(4, auth.getKickedClientType());

        assertEquals(200, await(auth.login(new LoginInfo("alice", "token-alice"))));
        auth.logout();
        assertEquals(StatusCode.UNLOGIN, SdkState.getStatus());
        // The logout request goes out on the request pool: wait for the server to take it.
        for (int i = 0; i < 200 && ImServer.get().isOnline("alice"); i++) {
            Thread.sleep(10);
        }
        assertTrue(!ImServer.get().isOnline("alice"));
    }

    @Test
    public void loginWithoutAppKeyIsForbidden() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication(), new SDKOptions());
        assertEquals(403, await(new AuthServiceImpl().login(new LoginInfo("bob", "t"))));
        assertEquals(StatusCode.FORBIDDEN, SdkState.getStatus());
    }
}
