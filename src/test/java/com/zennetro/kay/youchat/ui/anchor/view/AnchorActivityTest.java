package com.zennetro.kay.youchat.ui.anchor.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnolia.uikit.b.uidtext.UidTextEnableAttachment;
import com.netease.nimlib.im.ImServer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Going live: start dialog, room created, push and chat room, viewers, chat, a viewer's card
 * (mute, manager, both kept on the card), a song with its lyric, the input bar, end of the live.
 */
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
        assertEquals(View.GONE, activity.findViewById(R.id.follow_anchor).getVisibility());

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
        final ListView chat = (ListView) activity.findViewById(R.id.lv_chat);
        assertEquals(1, chat.getAdapter().getCount());

        // The viewer's card, from the watcher row: the mute box mutes the viewer on the server and
        // tells the room; the manager box makes the viewer a manager and tells the room too. The
        // labels show on the white card, and each box is still ticked when the card opens again:
        // the manager box's next tap removes the manager.
        View card = openCard(watchers, viewer.uid);
        CheckBox mute = (CheckBox) card.findViewById(R.id.rb_mute);
        assertNotEquals(Color.WHITE, mute.getCurrentTextColor());
        mute.performClick();
        LoginSteps.waitFor(() -> api.getLiveRoomStatus(viewer.token, me.getLiveUid(), room.getId()).toBlocking().single().getRole() == -2);
        assertEquals(2, chat.getAdapter().getCount());
        card = openCard(watchers, viewer.uid);
        assertTrue(((CheckBox) card.findViewById(R.id.rb_mute)).isChecked());
        card.findViewById(R.id.rb_set_admin).performClick();
        LoginSteps.waitFor(() -> chat.getAdapter().getCount() == 3);
        assertEquals(viewer.uid, api.getFriendList(me.getLiveToken()).toBlocking().single().getList().get(0).getUid());
        assertTrue(((UidTextEnableAttachment) ((ChatRoomMessage) chat.getAdapter().getItem(2)).getAttachment()).getText()
                .endsWith(activity.getString(R.string.tip_improve_manage_room)));
        card = openCard(watchers, viewer.uid);
        card.findViewById(R.id.rb_set_admin).performClick();
        LoginSteps.waitFor(() -> api.getFriendList(me.getLiveToken()).toBlocking().single().getList().isEmpty());
        LoginSteps.tap(card.getRootView(), -1);   // a tap above the card closes it
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // A picked song plays with its lyric shown.
        activity.findViewById(R.id.imb_music).performClick();
        File song = File.createTempFile("song", ".mp3");
        Files.write(song.toPath(), "ID3".getBytes(StandardCharsets.UTF_8));
        File lyric = File.createTempFile("song", ".lrcx");
        Files.write(lyric.toPath(), "[00:01.00]晚风".getBytes(StandardCharsets.UTF_8));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("musicUrl", song.getPath()).putExtra("lyricUrl", lyric.getPath()));
        assertTrue(activity.findViewById(R.id.rl_lyricview).isShown());

        // The input bar: the chat list stays just above it.
        activity.findViewById(R.id.imb_input).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(windowY(activity.findViewById(R.id.ll_input)), windowY(chat) + chat.getHeight());

        // End: confirm the warning, the server's totals are shown.
        activity.findViewById(R.id.imb_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        final Dialog end = ShadowDialog.getLatestDialog();
        LoginSteps.waitFor(() -> end.findViewById(R.id.request_loading).getVisibility() == View.GONE);
        assertEquals("1", ((TextView) end.findViewById(R.id.tv_add_fans)).getText().toString());
        assertEquals(0, ImServer.get().getRoomMemberCount(activity.getRoomId()));
    }

    /** Taps the watcher's row; returns the card once it shows that watcher. */
    private static View openCard(RecyclerView watchers, final String uid) throws Exception {
        LoginSteps.waitFor(() -> watchers.findViewHolderForAdapterPosition(0)).itemView.performClick();
        final View card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        LoginSteps.waitFor(() -> uid.equals(((TextView) card.findViewById(R.id.tv_user_live_id)).getText().toString()));
        return card;
    }

    private static int windowY(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
