package com.zennetro.kay.youchat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.bean.uc.UCMobileLoginData;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.ui.login.view.LoginActivity;
import com.zennetro.kay.youchat.ui.login.view.MakeUpInfoFragment;
import com.zennetro.kay.youchat.ui.login.view.TelLoginFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logs a user in through the app's own screens: the launcher hands on to LoginActivity, the phone
 * login page sends the code (read back from the server) and logs in; a new account fills in the
 * make-up page. What the app stores on the way (Session, LiveData, prefs) stays for the test.
 */
public final class LoginSteps {

    /** Runs the main looper (at least once) until done holds; the server answers on other threads. */
    public static void await(Callable<Boolean> done) throws Exception {
        int i = 0;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        } while (++i < 500 && !done.call());
        assertTrue("condition not reached", done.call());
    }

    /** The app's own store (Realm), where the login leaves Session, LiveData and the user. */
    public static RealmManager cache() {
        return ((YouChatApplication) RuntimeEnvironment.getApplication()).getComponent().getSharedPrefs();
    }

    /** The app's own API client, as the screens get it. */
    public static YouChatApi api() {
        return ((YouChatApplication) RuntimeEnvironment.getApplication()).getComponent().getChatRepository();
    }

    /** The live token the login stored. */
    public static String token() {
        return cache().findFirst(Session.class).getLiveToken();
    }

    /** Another account made on the server through the app's login calls, without screens; returns its live uid. */
    public static String otherUser(String mobile, String nickname) {
        YouChatApi api = api();
        api.sendSmsCode(null, mobile).toBlocking().first();
        UCMobileLoginData uc = api.loginMobile(mobile, AppStart.store().smsCode(mobile)).toBlocking().first().getData();
        String uctoken = api.loginWithSession(uc.getUId(), uc.getSession(), uc.getAuthkey()).toBlocking().first().getUctoken();
        return api.loginNetEase(uctoken, nickname, "1", "").toBlocking().first().getData().getLiveUid();
    }

    /** From the launcher to the login screen. */
    public static LoginActivity openLogin() throws Exception {
        final Activity splash = AppStart.launch(0).get(0);
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Phone login with the code the server sent; the chain runs until it leaves the phone page. */
    public static void phoneLogin(final LoginActivity login, String mobile) throws Exception {
        login.findViewById(R.id.login_by_tel).performClick();
        Fragment tel = login.findFragment(TelLoginFragment.class);
        ((EditText) tel.getView().findViewById(R.id.pl_et_tel)).setText(mobile);
        tel.getView().findViewById(R.id.pl_btn_send).performClick();
        final String m = mobile;
        await(() -> AppStart.store().smsCode(m) != null);
        ((EditText) tel.getView().findViewById(R.id.pl_et_psw)).setText(AppStart.store().smsCode(mobile));
        tel.getView().findViewById(R.id.btn_login).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null
                || !login.findFragment(MakeUpInfoFragment.class).isHidden());
    }

    /** Logs in (filling the make-up page with the nickname for a new account); returns the next screen's intent. */
    public static Intent login(String mobile, String nickname) throws Exception {
        LoginActivity login = openLogin();
        phoneLogin(login, mobile);
        return shadowOf(login).peekNextStartedActivity() == null ? fillProfile(login, nickname)
                : shadowOf(login).getNextStartedActivity();
    }

    /** On the make-up page: enters the nickname and submits; returns the next screen's intent. */
    public static Intent fillProfile(final LoginActivity login, String nickname) throws Exception {
        MakeUpInfoFragment makeUp = login.findFragment(MakeUpInfoFragment.class);
        makeUp.getView().findViewById(R.id.rl_mk_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit_name)).setText(nickname);
        dialog.findViewById(R.id.dialog_edit_save).performClick();
        makeUp.getView().findViewById(R.id.btn_login).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }
}
