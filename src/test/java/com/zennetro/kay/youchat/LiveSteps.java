package com.zennetro.kay.youchat;

import android.app.Activity;
import android.os.Looper;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.login.LoginData;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.bean.uc.UCMobileLoginData;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.ui.login.auth.LoginPresenter;
import com.zennetro.kay.youchat.ui.login.view.LoginView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;


import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the live-room tests: a user signed in the way the login screen does it (SMS code,
 * then the session, IM and live logins of LoginPresenter), and waiting for the app's background
 * work while the main looper runs.
 */
public final class LiveSteps {

    /** Runs the main looper until the condition holds (at most 30 s). */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.call());
    }

    /** Signs in with a mobile number through LoginPresenter; returns the stored live session. */
    public static Session login(String mobile) throws Exception {
        final AppComponent app = ((YouChatApplication) RuntimeEnvironment.getApplication()).getComponent();
        final LoginPresenter presenter = new LoginPresenter(app.getChatRepository(), app.getSharedPrefs(), app.getContext());
        final boolean[] done = new boolean[1];
        presenter.setView(new LoginView() {
            public void dismissDialog() { done[0] = true; }
            public void hideLoading() { }
            public void onComplete() { }
            public void onFailure() { throw new AssertionError("login failed"); }
            public void onSuccess() { done[0] = true; }
            public void showCountdown(int seconds) { }
            public void showCountdownState(int seconds, boolean enabled) { }
            public void showError(int messageId) { }
            public void showLoading() { done[0] = true; }
            public void showMessage(String message) { }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter.sendSmsCode(activity, mobile);
        await(() -> done[0]);
        done[0] = false;
        presenter.loginByMobile(activity, mobile, AppStart.store().smsCode(mobile));
        await(() -> done[0] && com.netease.nimlib.sdk.NIMClient.getStatus() == com.netease.nimlib.sdk.StatusCode.LOGINED);
        return app.getSharedPrefs().findFirst(Session.class);
    }

    /** Another user, signed in on the server only (the app's API calls the login chain makes). */
    public static Session account(String mobile) throws Exception {
        YouChatApi api = ((YouChatApplication) RuntimeEnvironment.getApplication()).getComponent().getChatRepository();
        api.sendSmsCode(Robolectric.buildActivity(Activity.class).setup().get(), mobile).toBlocking().single();
        UCMobileLoginData uc = api.loginMobile(mobile, AppStart.store().smsCode(mobile)).toBlocking().single().getData();
        LoginData login = api.loginWithSession(uc.getUId(), uc.getSession(), uc.getAuthkey()).toBlocking().single();
        return api.loginNetEase(login.getUctoken(), "", "", "").toBlocking().single().getData();
    }

    /** Buys diamonds the app's way (a recharge order) and pays the order as only a test may. */
    public static void recharge(Session session, String productId) throws Exception {
        YouChatApi api = ((YouChatApplication) RuntimeEnvironment.getApplication()).getComponent().getChatRepository();
        String order = api.createPayOrder(session.getLiveToken(), productId, "1", "").toBlocking().single().getApp_order_id();
        assertTrue(AppStart.store().markPaid(order));
    }
}
