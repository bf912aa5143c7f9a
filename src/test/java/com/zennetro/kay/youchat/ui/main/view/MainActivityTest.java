package com.zennetro.kay.youchat.ui.main.view;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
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
 * the user and opens its screens; the followed tab keeps its rooms when a swipe at its end loads more.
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

    @Test
    public void followedTabKeepsItsRoomsWhenASwipeAtTheEndLoadsMore() throws Exception {
        LoginSteps.Account anchor = LoginSteps.account("13800000016", "关注的");
        LoginSteps.api().createLiveRoom(anchor.token, "房间", "0", "0").toBlocking().first();
        LoginSteps.login("13800000017", "粉丝");
        LoginSteps.api().followUser(LoginSteps.session().getLiveToken(), anchor.uid, "1").toBlocking().first();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.home_tabs)).getChildAt(2).performClick();
        final ListView list = (ListView) main.findFragment(HomeFragment.class).getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof FollowFragment).findFirst().get()
                .getView().findViewById(R.id.home_xlistview);
        // header, the followed room, footer
        LoginSteps.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        long now = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 200},
                {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 50, step[1], 0));
        }
        // the swipe ends at the list's end: the footer loads the next (empty) page, until it is answered
        final TextView footer = (TextView) list.findViewById(R.id.footer_hint_text);
        assertEquals(View.INVISIBLE, footer.getVisibility());
        LoginSteps.waitFor(() -> footer.getVisibility() == View.VISIBLE
                || !(((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() instanceof LiveRoomAdapter));
        LoginSteps.api().finishLive(anchor.token).toBlocking().first();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("关注的", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.liveroom_name))
                .getText().toString());
    }
}
