package com.zennetro.kay.youchat.ui.settings.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;

import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.relam.SDKSession;
import com.zennetro.kay.youchat.ui.login.view.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings: the blacklist page lists the blocked users and releases one; the about row shows the
 * about page with the version; logout returns to login.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void blacklistReleasesOneAboutShowsVersionLogoutReturnsToLogin() throws Exception {
        LoginSteps.login("13800000031", "我");
        String other = LoginSteps.account("13800000032", "拉黑的人").uid;
        LoginSteps.api().followUser(LoginSteps.session().getLiveToken(), other, "2").toBlocking().first();
        final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.findViewById(R.id.setting_blacklist).performClick();
        final ListView list = (ListView) settings.findViewById(R.id.xlistview_concern);
        LoginSteps.waitFor(() -> list.getChildCount() == 1);
        assertEquals(other, ((OtherInfo) list.getAdapter().getItem(0)).getUid());
        ((SwipeMenuListView) list).smoothOpenMenu(0);
        ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getChildAt(0).performClick();
        LoginSteps.waitFor(() -> list.getAdapter().getCount() == 0);
        assertEquals("已解除拉黑", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LoginSteps.api().getFollowingList(LoginSteps.session().getLiveToken(), "1").toBlocking().first().getList().size());

        settings.findViewById(R.id.setting_about).performClick();
        LoginSteps.waitFor(() -> !settings.findFragment(AboutUsFragment.class).isHidden());
        assertEquals("版本号: 1", ((TextView) settings.findViewById(R.id.tv_about_version)).getText().toString());

        settings.findViewById(R.id.include_settings_toolbar).findViewById(R.id.dialog_edit_save).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_dialog_confirm).performClick();
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        assertEquals("", LoginSteps.cache().findFirst(SDKSession.class).getSession());
    }
}
