package com.zennetro.kay.youchat;

import android.app.Activity;
import android.os.Looper;

import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.thirdplatform.netease.NetEaseManager;
import com.zennetro.kay.youchat.ui.login.auth.LoginPresenter;
import com.zennetro.kay.youchat.ui.login.view.LoginView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * A logged-in account for the screen tests: a mobile login through the login screen's presenter
 * (SMS code from the server, session, IM and live logins), leaving the Session, the profile and
 * the IM login in place as the login screen does.
 */
public final class AccountSteps {

    private AccountSteps() {
    }

    public static AppComponent app() {
        return ((YouChatApplication) RuntimeEnvironment.getApplication()).getComponent();
    }

    /** Logs the account of this mobile number in (it is made on first use); returns its Session. */
    public static Session login(final String mobile) throws Exception {
        final RealmManager cache = app().getSharedPrefs();
        // Another account's login is left first, as the settings' logout does; the main screen
        // (skipped here) keeps only the logged-in user's profile.
        NetEaseManager.logout();
        cache.deleteAll(UserInfo.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginPresenter presenter = new LoginPresenter(app().getChatRepository(), cache, activity.getApplicationContext());
        presenter.setView((LoginView) Proxy.newProxyInstance(LoginView.class.getClassLoader(),
                new Class[]{LoginView.class}, (proxy, method, args) -> null));
        presenter.sendSmsCode(activity, mobile);
        String code = waitFor(() -> AppStart.store().smsCode(mobile));
        presenter.loginByMobile(activity, mobile, code);
        waitFor(() -> cache.findFirst(UserInfo.class) != null && !PreferenceUtil.getString(activity, "neteaseUid").isEmpty());
        return cache.findFirst(Session.class);
    }

    /** The account buys a recharge product: an order as the recharge screen makes it, marked paid by the test. */
    public static void buyDiamonds(String token, int product) throws Exception {
        AppStart.store().markPaid(app().getChatRepository().createPayOrder(token, String.valueOf(product), "0", "")
                .toBlocking().first().getApp_order_id());
    }

    /** A fan (a new account with 2980 diamonds) sends a gift into the anchor's new live room; the anchor stays logged in. */
    public static Session anchorWithGift(String fanMobile, String anchorMobile, String giftId) throws Exception {
        String fanToken = login(fanMobile).getLiveToken();
        buyDiamonds(fanToken, 4);
        Session anchor = login(anchorMobile);
        String room = app().getChatRepository().createLiveRoom(anchor.getLiveToken(), "直播", "0", "0")
                .toBlocking().first().getInfo().getId();
        app().getChatRepository().sendGift(fanToken, room, giftId, 1).toBlocking().first();
        return anchor;
    }

    /** Runs the main looper (its clock too) until the value is there (not null, not false); fails after 10 s. */
    public static <T> T waitFor(Callable<T> value) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T v = value.call();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
