package com.zennetro.kay.youchat.ui.anchor.view;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nimlib.im.ImServer;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.YouChatApplication;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.main.LiveRoom;
import com.zennetro.kay.youchat.bean.relam.Session;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Going live: start dialog, room created, push and chat room, viewers, chat, end of the live. */
@RunWith(RobolectricTestRunner.class)
public class AnchorActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void goLiveChatAndEnd() throws Exception {
        LoginSteps.login("13900000001", null);
        Session me = LoginSteps.session();
        YouChatApi api = ((YouChatApplication) RuntimeEnvironment.getApplication()).getComponent().getChatRepository();
        // A fan from before the live: the end screen counts only the follows made during it.
        api.followUser(LoginSteps.account("13900000003", "").token, me.getLiveUid(), "1").toBlocking().single();
        final AnchorActivity activity = Robolectric.buildActivity(AnchorActivity.class).setup().get();
        Dialog start = ShadowDialog.getLatestDialog();
        ((EditText) start.findViewById(R.id.et_live_room_title)).setText("晚上好");
        start.findViewById(R.id.start_live).performClick();
        LoginSteps.waitFor(() -> activity.getRoomId() != null && ImServer.get().getRoomMemberCount(activity.getRoomId()) == 1);
        assertEquals(true, activity.presenter.isStreaming());

        // A viewer enters on the server and follows: the anchor's watcher poll lists them.
        LoginSteps.Account viewer = LoginSteps.account("13900000002", "");
        LiveRoom room = api.getLiveRoomList(viewer.token, "2", "1").toBlocking().single().getList().get(0);
        api.getLiveRoomStatus(viewer.token, me.getLiveUid(), room.getId()).toBlocking().single();
        api.followUser(viewer.token, me.getLiveUid(), "1").toBlocking().single();
        final RecyclerView watchers = (RecyclerView) activity.findViewById(R.id.recylerview);
        LoginSteps.waitFor(() -> watchers.getAdapter() != null && watchers.getAdapter().getItemCount() == 1);
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_number)).getText().toString());

        // Chat: the text goes to the room and into the anchor's own list.
        ((EditText) activity.findViewById(R.id.et_input_msg)).setText("欢迎");
        activity.findViewById(R.id.bt_send).performClick();
        assertEquals(1, ((ListView) activity.findViewById(R.id.lv_chat)).getAdapter().getCount());

        // End: confirm the warning, the server's totals are shown.
        activity.findViewById(R.id.imb_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        final Dialog end = ShadowDialog.getLatestDialog();
        LoginSteps.waitFor(() -> end.findViewById(R.id.request_loading).getVisibility() == android.view.View.GONE);
        assertEquals("1", ((TextView) end.findViewById(R.id.tv_add_fans)).getText().toString());
        assertEquals(0, ImServer.get().getRoomMemberCount(activity.getRoomId()));
    }
}
