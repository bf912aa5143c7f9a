package com.zennetro.kay.youchat.ui.watch.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nimlib.im.ImServer;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.main.LiveRoom;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Roles in a watched room: a room manager who comes back gets the manager's card and mutes a
 * watcher from it; opening a followed anchor's card tells the room nothing; a site admin gets the
 * admin panel and its buttons reach the server.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomRolesTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void managerMutesFromTheCardAndFollowIsToldOnce() throws Exception {
        YouChatApi api = LoginSteps.api();
        LoginSteps.Account anchor = LoginSteps.account("13600000001", "房管的主播");
        LiveRoom room = live(anchor);
        LoginSteps.Account manager = LoginSteps.account("13600000002", "");
        // The anchor's card made this viewer a manager (the manager box's call), before this visit.
        api.updateLiveOption(anchor.token, room.getId(), manager.uid, "1", "1").toBlocking().single();
        final LoginSteps.Account other = LoginSteps.account("13600000003", "");
        api.getLiveRoomStatus(other.token, anchor.uid, room.getId()).toBlocking().single();

        LoginSteps.login("13600000002", null);
        final WatchLiveActivity activity = watch(room, "房管的主播");
        final RecyclerView row = (RecyclerView) activity.findViewById(R.id.recylerview);
        LoginSteps.waitFor(() -> row.findViewHolderForAdapterPosition(0)).itemView.performClick();
        LoginSteps.waitFor(() -> other.uid.equals(cardText(activity, R.id.tv_user_live_id)));
        View mute = activity.memberPopupView.findViewById(R.id.rb_mute);
        assertEquals(View.VISIBLE, mute.getVisibility());
        mute.performClick();
        LoginSteps.waitFor(() -> api.getLiveRoomStatus(other.token, anchor.uid, room.getId()).toBlocking().single().getRole() == -2);
        LoginSteps.tap(activity.memberPopupView.getRootView(), -1);   // a tap above the card closes it
        assertFalse(activity.memberPopup.isShowing());

        // Follow the anchor (the room is told once); the anchor's card then shows it, nothing more.
        final View follow = activity.findViewById(R.id.follow_anchor);
        follow.performClick();
        LoginSteps.waitFor(() -> follow.getVisibility() == View.GONE);
        ListView chat = (ListView) activity.findViewById(R.id.lv_chat);
        int rows = chat.getAdapter().getCount();
        activity.findViewById(R.id.anchor_icon).performClick();
        LoginSteps.waitFor(() -> activity.getString(R.string.txt_follow_over).equals(cardText(activity, R.id.tv_care)));
        assertEquals(rows, chat.getAdapter().getCount());
    }

    @Test
    public void siteAdminHidesAndClosesFromThePanel() throws Exception {
        YouChatApi api = LoginSteps.api();
        LiveRoom room = live(LoginSteps.account("13600000011", "站管看的主播"));
        AppStart.store().addAdmin(LoginSteps.account("13600000012", "").uid);
        LoginSteps.login("13600000012", null);
        String token = LoginSteps.session().getLiveToken();
        WatchLiveActivity activity = watch(room, "站管看的主播");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_admin).getVisibility());
        activity.findViewById(R.id.hide_live).performClick();
        LoginSteps.waitFor(() -> api.getLiveRoomList(token, "3", "1").toBlocking().single().getList().size() == 1);
        activity.findViewById(R.id.close_live).performClick();
        LoginSteps.waitFor(() -> api.getLiveRoomList(token, "3", "1").toBlocking().single().getList().isEmpty());
    }

    private static LiveRoom live(LoginSteps.Account anchor) {
        String id = LoginSteps.api().createLiveRoom(anchor.token, "房间", "0", "0").toBlocking().single().getInfo().getId();
        for (LiveRoom room : LoginSteps.api().getLiveRoomList(anchor.token, "2", "1").toBlocking().single().getList()) {
            if (id.equals(room.getId())) {
                return room;
            }
        }
        throw new AssertionError("room not listed");
    }

    /** Opens the anchor's room from the home list; waits until the viewer is in. */
    private static WatchLiveActivity watch(final LiveRoom room, String anchorNickname) throws Exception {
        final WatchLiveActivity activity = LoginSteps.watchFromHome(anchorNickname);
        LoginSteps.waitFor(() -> ImServer.get().getRoomMemberCount(room.getRoomid()) == 1);
        return activity;
    }

    private static String cardText(WatchLiveActivity activity, int id) {
        return ((TextView) activity.memberPopupView.findViewById(id)).getText().toString();
    }
}
