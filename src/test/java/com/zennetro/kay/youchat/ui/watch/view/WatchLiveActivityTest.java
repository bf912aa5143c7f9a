package com.zennetro.kay.youchat.ui.watch.view;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nimlib.im.ImServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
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
import static org.junit.Assert.assertTrue;

/** Watching a live room: enter, chat, gifts against the balance, follow, leave. */
@RunWith(RobolectricTestRunner.class)
public class WatchLiveActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void watchChatGiftFollowLeave() throws Exception {
        YouChatApi api = ((YouChatApplication) RuntimeEnvironment.getApplication()).getComponent().getChatRepository();
        // The anchor is live: a room on the server, and the anchor in its chat room.
        final LoginSteps.Account anchor = LoginSteps.account("13700000001", "");
        api.createLiveRoom(anchor.token, "晚上好", "0", "0").toBlocking().single();
        LiveRoom room = api.getLiveRoomList(anchor.token, "2", "1").toBlocking().single().getList().get(0);
        final String roomId = room.getRoomid();
        NIMClient.getService(AuthService.class).login(new LoginInfo(anchor.uid, anchor.token));
        LoginSteps.waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED);
        NIMClient.getService(ChatRoomService.class).enterChatRoom(new EnterChatRoomData(roomId));
        LoginSteps.waitFor(() -> ImServer.get().getRoomMemberCount(roomId) == 1);

        // The viewer signs in with 300 diamonds and opens the room as the main screen does.
        LoginSteps.login("13700000002", null);
        Session me = LoginSteps.session();
        LoginSteps.buyDiamonds(me.getLiveToken(), 2);
        LoginSteps.login("13700000002", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatchLiveActivity.class)
                .putExtra("rtmpurl", room.getRtmpurl()).putExtra("roomid", roomId).putExtra("id", room.getId())
                .putExtra("uid", room.getUid()).putExtra("icon", room.getIcon()).putExtra("nickname", room.getNickname())
                .putExtra("level", room.getLevel()).putExtra("friend", room.getFriend()).putExtra("sex", room.getSex());
        final WatchLiveActivity activity = Robolectric.buildActivity(WatchLiveActivity.class, intent).setup().get();
        LoginSteps.waitFor(() -> ImServer.get().getRoomMemberCount(roomId) == 2);
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_number)).getText().toString());

        // Chat: the viewer's text goes to the room and shows once in the viewer's own list.
        ((EditText) activity.findViewById(R.id.et_input_msg)).setText("你好主播");
        activity.findViewById(R.id.bt_send).performClick();
        final ListView chat = (ListView) activity.findViewById(R.id.lv_chat);
        LoginSteps.waitFor(() -> count(chat, "你好主播") > 0);
        assertEquals(1, count(chat, "你好主播"));

        // A gift (the car, 288) lowers the balance; a second one is refused: the recharge dialog.
        activity.findViewById(R.id.imb_music).performClick();
        Dialog gifts = ShadowDialog.getLatestDialog();
        pick(gifts, 2);
        gifts.findViewById(R.id.bt_donate_gift).performClick();
        LoginSteps.waitFor(() -> "12".equals(activity.watchPresenter.getUserInfo().getDiamond()));
        activity.findViewById(R.id.imb_music).performClick();
        gifts = ShadowDialog.getLatestDialog();
        assertEquals("12", ((TextView) gifts.findViewById(R.id.tv_diamond_number)).getText().toString());
        pick(gifts, 2);
        gifts.findViewById(R.id.bt_donate_gift).performClick();
        assertEquals(activity.getString(R.string.txt_recharge), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos)).getText());
        ShadowDialog.getLatestDialog().dismiss();
        gifts.cancel();

        // Follow the anchor: the button goes.
        final View follow = activity.findViewById(R.id.follow_anchor);
        follow.performClick();
        LoginSteps.waitFor(() -> follow.getVisibility() == View.GONE);

        // Leave: back, confirm; the server and the chat room let the viewer go.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        LoginSteps.waitFor(() -> activity.isFinishing() && ImServer.get().getRoomMemberCount(roomId) == 1
                && "0".equals(api.getWatcherList(anchor.token, room.getId(), "1").toBlocking().single().getCount()));
    }

    /** Taps a gift on the first page of the gift panel. */
    private static void pick(Dialog panel, int position) throws Exception {
        final ViewPager pager = (ViewPager) panel.findViewById(R.id.viewpager);
        LoginSteps.waitFor(() -> pager.getChildCount() > 0);
        ((GridView) pager.getChildAt(0)).performItemClick(null, position, position);
    }

    private static int count(ListView chat, String text) {
        int found = 0;
        for (int i = 0; i < chat.getAdapter().getCount(); i++) {
            if (text.equals(((ChatRoomMessage) chat.getAdapter().getItem(i)).getContent())) {
                found++;
            }
        }
        return found;
    }
}
