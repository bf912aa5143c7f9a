package com.zennetro.kay.youchat.ui.login.view;

import android.app.Activity;
import android.content.Intent;

import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.login.LiveData;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.ui.main.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login: launcher → login screen → phone login → (make-up page for a new account) → main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void newAccountFillsProfileThenReturningAccountGoesStraightToMain() throws Exception {
        LoginActivity login = LoginSteps.openLogin();
        LoginSteps.phoneLogin(login, "13800000001");
        assertFalse(login.findFragment(MakeUpInfoFragment.class).isHidden());
        assertTrue(shadowOf(login).peekNextStartedActivity() == null);
        LoginSteps.waitFor(() -> PreferenceUtil.getString(login, "neteaseUid") != null);
        Intent main = LoginSteps.fillProfile(login, "小明");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // the next start logs in by itself
        final Activity splash = AppStart.launch(0).get(0);
        LoginSteps.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // logged out, the same number logs in again and goes straight to the main screen
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("action", "logout")).setup().get();
        LoginSteps.phoneLogin(again, "13800000001");
        assertTrue(again.findFragment(MakeUpInfoFragment.class).isHidden());
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals("小明", LoginSteps.cache().findFirst(LiveData.class).getInfo().getNickname());
    }

    @Test
    public void thirdPartyLoginsAnswerNotInstalledOrCancelled() throws Exception {
        LoginActivity login = LoginSteps.openLogin();
        login.findViewById(R.id.login_by_wechat).performClick();
        assertEquals(login.getString(R.string.tip_uninstall_wechat), ShadowToast.getTextOfLatestToast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        login.findViewById(R.id.login_by_sinaweibo).performClick();
        assertEquals(login.getString(R.string.tip_uninstall_weibo), ShadowToast.getTextOfLatestToast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        login.findViewById(R.id.login_by_qq).performClick();
        LoginSteps.waitFor(() -> "授权取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(login).peekNextStartedActivity() == null);
    }
}
