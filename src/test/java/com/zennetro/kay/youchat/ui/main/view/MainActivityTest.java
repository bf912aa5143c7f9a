package com.zennetro.kay.youchat.ui.main.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.ui.concern.view.ConcernActivity;
import com.zennetro.kay.youchat.ui.edit.view.EditActivity;
import com.zennetro.kay.youchat.ui.settings.view.SettingsActivity;
import com.zennetro.kay.youchat.ui.watch.view.WatchLiveActivity;
import com.zennetro.kay.youchat.ui.webview.view.XWebViewActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Main: the home tab lists the live rooms and opens one; only with private lives allowed (the
 * server's default) the hidden and special tabs show and list their own rooms; the Me tab shows
 * the user and opens its screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @After
    public void allowPrivateLives() {
        AppStart.store().setPrivateLive("1");
    }

    @Test
    public void homeWithoutPrivateLivesListsRoomsAndTapOpensWatchLive() throws Exception {
        AppStart.store().setPrivateLive("0");
        LoginSteps.login("13800000011", "主播");
        String roomId = LoginSteps.api().createLiveRoom(LoginSteps.session().getLiveToken(), "房间", "0", "0")
                .toBlocking().first().getInfo().getRoomid();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.home_tabs)).getChildCount());
        LoginSteps.waitFor(() -> main.findViewById(R.id.anchor_icon) != null);
        assertEquals("主播", ((TextView) main.findViewById(R.id.liveroom_name)).getText().toString());
        main.findViewById(R.id.anchor_icon).performClick();
        Intent watch = shadowOf(main).getNextStartedActivity();
        assertEquals(WatchLiveActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(roomId, watch.getStringExtra("roomid"));
    }

    @Test
    public void privateLivesShowHiddenAndSpecialTabsWithTheirOwnRooms() throws Exception {
        LoginSteps.login("13800000013", "管理");
        String admin = LoginSteps.session().getLiveToken();
        AppStart.store().addAdmin(LoginSteps.session().getLiveUid());
        String[] anchors = {LoginSteps.account("13800000014", "隐藏的").token, LoginSteps.account("13800000015", "特惠的").token};
        String[] uids = new String[2];
        for (int i = 0; i < 2; i++) {
            uids[i] = LoginSteps.api().createLiveRoom(anchors[i], "房间", "0", "0").toBlocking().first().getInfo().getUid();
            LoginSteps.api().setUserStatus(admin, uids[i], i == 0 ? "7" : "8").toBlocking().first();
        }
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.home_tabs);
        assertEquals(5, tabs.getChildCount());
        String[] extras = {"hide_type", "special_type"};
        Class<?>[] lists = {HideFragment.class, SpecialFragment.class};
        for (int i = 0; i < 2; i++) {
            tabs.getChildAt(3 + i).performClick();
            Fragment found = null;
            for (Fragment f : main.findFragment(HomeFragment.class).getChildFragmentManager().getFragments()) {
                found = lists[i].isInstance(f) ? f : found;
            }
            final Fragment page = found;
            LoginSteps.waitFor(() -> page.getView().findViewById(R.id.live_shortcut) != null);
            page.getView().findViewById(R.id.live_shortcut).performClick();
            Intent watch = shadowOf(main).getNextStartedActivity();
            assertEquals(uids[i], watch.getStringExtra("uid"));
            assertTrue(watch.hasExtra(extras[i]));
            LoginSteps.api().finishLive(anchors[i]).toBlocking().first();
        }
    }

    @Test
    public void mePageShowsStoredUserAndOpensItsScreens() throws Exception {
        LoginSteps.login("13800000012", "小红");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_me).performClick();
        LoginSteps.waitFor(() -> "小红".equals(((TextView) main.findViewById(R.id.tv_user_nickname)).getText().toString()));
        int[] rows = {R.id.rl_settings, R.id.iv_edit_info, R.id.rl_care_number, R.id.rl_help, R.id.rl_certification};
        Class<?>[] screens = {SettingsActivity.class, EditActivity.class, ConcernActivity.class, XWebViewActivity.class,
                XWebViewActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Intent next = LoginSteps.waitFor(() -> shadowOf(main).getNextStartedActivity());
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (screens[i] == XWebViewActivity.class) {
                // The help and certification pages come from the back end.
                ViewGroup content = (ViewGroup) Robolectric.buildActivity(XWebViewActivity.class, next).setup().get()
                        .findViewById(android.R.id.content);
                URL page = new URL(shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
                assertEquals(new URL(System.getProperty("youchat.server")).getAuthority(), page.getAuthority());
                assertEquals(200, ((HttpURLConnection) page.openConnection()).getResponseCode());
            }
        }
    }
}
