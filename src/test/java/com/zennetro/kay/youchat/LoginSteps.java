package com.zennetro.kay.youchat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.bean.uc.UCMobileLoginData;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.thirdplatform.netease.NetEaseManager;
import com.zennetro.kay.youchat.ui.login.view.LoginActivity;
import com.zennetro.kay.youchat.ui.login.view.MakeUpInfoFragment;
import com.zennetro.kay.youchat.ui.login.view.TelLoginFragment;
import com.zennetro.kay.youchat.ui.main.view.MainActivity;
import com.zennetro.kay.youchat.ui.watch.view.WatchLiveActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the tests: a user logged in through the app's own screens (the launcher hands on
 * to LoginActivity, the phone login page sends the code, read back from the server, and logs in; a
 * new account fills in the make-up page), other accounts made with the app's login calls only,
 * diamonds bought with a pay order the test marks paid, and waiting for the app's background work
 * while the main looper runs. What the app stores on the way (Session, LiveData, prefs) stays for
 * the test.
 */
public final class LoginSteps {

    private static int next = 1000;

    private LoginSteps() {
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

    /** The app's own store (Realm), where the login leaves Session, LiveData and the user. */
    public static RealmManager cache() {
        return ((YouChatApplication) RuntimeEnvironment.getApplication()).getComponent().getSharedPrefs();
    }

    /** The app's own API client, as the screens get it. */
    public static YouChatApi api() {
        return ((YouChatApplication) RuntimeEnvironment.getApplication()).getComponent().getChatRepository();
    }

    /** The live session (uid, token) the login stored. */
    public static Session session() {
        return cache().findFirst(Session.class);
    }

    /** A mobile number not used before in this run. */
    public static synchronized String newMobile() {
        return "1380000" + (next++);
    }

    /** An account made on the server through the app's login calls, without screens. */
    public static Account account(String mobile, String nickname) {
        YouChatApi api = api();
        api.sendSmsCode(null, mobile).toBlocking().first();
        UCMobileLoginData uc = api.loginMobile(mobile, AppStart.store().smsCode(mobile)).toBlocking().first().getData();
        String uctoken = api.loginWithSession(uc.getUId(), uc.getSession(), uc.getAuthkey()).toBlocking().first().getUctoken();
        return new Account(uc, api.loginNetEase(uctoken, nickname, "1", "").toBlocking().first().getData());
    }

    /** Buys a recharge product: an order as the recharge screen makes it, marked paid by the test. */
    public static void buyDiamonds(String token, int product) {
        assertTrue(AppStart.store().markPaid(api().createPayOrder(token, String.valueOf(product), "0", "")
                .toBlocking().first().getApp_order_id()));
    }

    /** A fan (a new account with 1980 diamonds) sends a gift into the anchor's new live room; the anchor stays logged in. */
    public static Session anchorWithGift(String fanMobile, String anchorMobile, String giftId) throws Exception {
        login(fanMobile, null);
        String fanToken = session().getLiveToken();
        buyDiamonds(fanToken, 4);
        login(anchorMobile, null);
        Session anchor = session();
        String room = api().createLiveRoom(anchor.getLiveToken(), "直播", "0", "0")
                .toBlocking().first().getInfo().getId();
        api().sendGift(fanToken, room, giftId, 1).toBlocking().first();
        return anchor;
    }

    /** From the launcher to the login screen. */
    public static LoginActivity openLogin() throws Exception {
        final Activity splash = AppStart.launch(0).get(0);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Phone login with the code the server sent; the chain runs until it leaves the phone page. */
    public static void phoneLogin(final LoginActivity login, String mobile) throws Exception {
        login.findViewById(R.id.login_by_tel).performClick();
        Fragment tel = login.findFragment(TelLoginFragment.class);
        ((EditText) tel.getView().findViewById(R.id.pl_et_tel)).setText(mobile);
        tel.getView().findViewById(R.id.pl_btn_send).performClick();
        final String m = mobile;
        waitFor(() -> AppStart.store().smsCode(m) != null);
        ((EditText) tel.getView().findViewById(R.id.pl_et_psw)).setText(AppStart.store().smsCode(mobile));
        tel.getView().findViewById(R.id.btn_login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                || !login.findFragment(MakeUpInfoFragment.class).isHidden());
    }

    /**
     * Logs the account of this mobile number in (it is made on first use) and waits for its IM login.
     * Another account's stored login is left first, as the settings' logout does; the main screen
     * (skipped here) keeps only the logged-in user's profile. A new account fills the make-up page
     * with the nickname, or with a null nickname stays on it (the server's default name).
     * Returns the next screen's intent (null when left on the make-up page); other started
     * activities are dropped.
     */
    public static Intent login(String mobile, String nickname) throws Exception {
        if (!TextUtils.isEmpty(PreferenceUtil.getString(RuntimeEnvironment.getApplication(), "neteaseUid"))) {
            NetEaseManager.logout();
        }
        cache().deleteAll(UserInfo.class);
        LoginActivity login = openLogin();
        phoneLogin(login, mobile);
        Intent next = shadowOf(login).peekNextStartedActivity() != null ? shadowOf(login).getNextStartedActivity()
                : nickname == null ? null : fillProfile(login, nickname);
        waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED && cache().findFirst(UserInfo.class) != null
                && !TextUtils.isEmpty(PreferenceUtil.getString(RuntimeEnvironment.getApplication(), "neteaseUid")));
        while (shadowOf(login).getNextStartedActivity() != null || shadowOf(login).getNextStartedActivityForResult() != null) {
            // the login screens' other starts are left behind: the test's own starts come next
        }
        return next;
    }

    /** On the make-up page: enters the nickname and submits; returns the next screen's intent. */
    public static Intent fillProfile(final LoginActivity login, String nickname) throws Exception {
        MakeUpInfoFragment makeUp = login.findFragment(MakeUpInfoFragment.class);
        makeUp.getView().findViewById(R.id.rl_mk_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit_name)).setText(nickname);
        dialog.findViewById(R.id.dialog_edit_save).performClick();
        makeUp.getView().findViewById(R.id.btn_login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** On the main screen's hot list, taps the head of the room of the anchor with this nickname, once listed. */
    public static void tapRoom(MainActivity main, final String nickname) throws Exception {
        final ListView hot = (ListView) main.findViewById(R.id.home_xlistview);
        waitFor(() -> {
            for (int i = 0; hot.getAdapter() != null && i < hot.getAdapter().getCount(); i++) {
                View row = hot.getAdapter().getView(i, null, hot);
                TextView name = (TextView) row.findViewById(R.id.liveroom_name);
                if (name != null && nickname.equals(name.getText().toString())) {
                    return row;
                }
            }
            return null;
        }).findViewById(R.id.anchor_icon).performClick();
    }

    /** From the main screen into the free room of the anchor with this nickname: the watch screen its tap starts. */
    public static WatchLiveActivity watchFromHome(String nickname) throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapRoom(main, nickname);
        return Robolectric.buildActivity(WatchLiveActivity.class, waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && WatchLiveActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        })).setup().get();
    }

    /** A finger's tap given to the view's window at the view's middle, height times yFraction down. */
    public static void tap(View view, float yFraction) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() * yFraction, 0));
        }
    }

    /** An account made with account(): its UC login, and its live uid and token. */
    public static final class Account {
        public final UCMobileLoginData uc;
        public final String uid;
        public final String token;

        private Account(UCMobileLoginData uc, Session session) {
            this.uc = uc;
            this.uid = session.getLiveUid();
            this.token = session.getLiveToken();
        }
    }
}
