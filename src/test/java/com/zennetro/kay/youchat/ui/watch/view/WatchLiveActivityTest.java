package com.zennetro.kay.youchat.ui.watch.view;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.zennetro.kay.youchat.ui.main.view.MainActivity;
import com.zennetro.kay.youchat.ui.message.view.MessageActivity;
import com.zennetro.kay.youchat.ui.share.view.ShareActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Watching a live room: enter, chat, the private-chat button, a danmaku and gifts against the
 * balance, follow, the anchor's and a watcher's card, share, leave; a paid room's entry popup from
 * the home list, and its exit button.
 */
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
        final LoginSteps.Account anchor = LoginSteps.account("13700000001", "晚上主播");
        api.createLiveRoom(anchor.token, "晚上好", "0", "0").toBlocking().single();
        LiveRoom room = api.getLiveRoomList(anchor.token, "2", "1").toBlocking().single().getList().get(0);
        final String roomId = room.getRoomid();
        NIMClient.getService(AuthService.class).login(new LoginInfo(anchor.uid, anchor.token));
        LoginSteps.waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED);
        NIMClient.getService(ChatRoomService.class).enterChatRoom(new EnterChatRoomData(roomId));
        LoginSteps.waitFor(() -> ImServer.get().getRoomMemberCount(roomId) == 1);

        // Another watcher is in the room before the viewer comes.
        final LoginSteps.Account other = LoginSteps.account("13700000003", "");
        api.getLiveRoomStatus(other.token, anchor.uid, room.getId()).toBlocking().single();

        // The viewer signs in with 300 diamonds and opens the room from the home list.
        LoginSteps.buyDiamonds(LoginSteps.account("13700000002", "").token, 2);
        LoginSteps.login("13700000002", null);
        final Session me = LoginSteps.session();
        final String token = me.getLiveToken();
        final WatchLiveActivity activity = LoginSteps.watchFromHome("晚上主播");
        LoginSteps.waitFor(() -> ImServer.get().getRoomMemberCount(roomId) == 2);
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_number)).getText().toString());

        // Chat: the viewer's text goes to the room and shows once in the viewer's own list.
        ((EditText) activity.findViewById(R.id.et_input_msg)).setText("你好主播");
        activity.findViewById(R.id.bt_send).performClick();
        final ListView chat = (ListView) activity.findViewById(R.id.lv_chat);
        LoginSteps.waitFor(() -> count(chat, "你好主播") > 0);
        assertEquals(1, count(chat, "你好主播"));

        // The private-chat button opens the messages list.
        LoginSteps.tap(activity.findViewById(R.id.imb_privatechat), 0.5f);
        assertEquals(MessageActivity.class.getName(), LoginSteps.waitFor(() -> shadowOf(activity).getNextStartedActivity()).getComponent().getClassName());

        // A danmaku costs a diamond: the gift panel shows the balance the server counted.
        activity.findViewById(R.id.weither_bullet_screen).performClick();
        ((EditText) activity.findViewById(R.id.et_input_msg)).setText("弹幕");
        activity.findViewById(R.id.bt_send).performClick();
        LoginSteps.waitFor(() -> "299".equals(activity.watchPresenter.getUserInfo().getDiamond()));
        activity.findViewById(R.id.imb_music).performClick();
        Dialog gifts = ShadowDialog.getLatestDialog();
        assertEquals("299", ((TextView) gifts.findViewById(R.id.tv_diamond_number)).getText().toString());

        // A gift (the car, 288) lowers the balance; a second one is refused: the recharge dialog.
        pick(gifts, 2);
        gifts.findViewById(R.id.bt_donate_gift).performClick();
        LoginSteps.waitFor(() -> "11".equals(activity.watchPresenter.getUserInfo().getDiamond()));
        activity.findViewById(R.id.imb_music).performClick();
        gifts = ShadowDialog.getLatestDialog();
        assertEquals("11", ((TextView) gifts.findViewById(R.id.tv_diamond_number)).getText().toString());
        pick(gifts, 2);
        gifts.findViewById(R.id.bt_donate_gift).performClick();
        assertEquals(activity.getString(R.string.txt_recharge), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos)).getText());
        ShadowDialog.getLatestDialog().dismiss();
        gifts.cancel();

        // Follow the anchor: the button goes.
        final View follow = activity.findViewById(R.id.follow_anchor);
        follow.performClick();
        LoginSteps.waitFor(() -> follow.getVisibility() == View.GONE);

        // The anchor's head opens the anchor's card.
        activity.findViewById(R.id.anchor_icon).performClick();
        LoginSteps.waitFor(() -> anchor.uid.equals(cardText(activity, R.id.tv_user_live_id)));

        // The other watcher's card, opened from the watcher row: follow, report and block reach
        // that watcher on the server.
        final RecyclerView row = (RecyclerView) activity.findViewById(R.id.recylerview);
        LoginSteps.waitFor(() -> row.findViewHolderForAdapterPosition(0)).itemView.performClick();
        LoginSteps.waitFor(() -> other.uid.equals(cardText(activity, R.id.tv_user_live_id)));
        activity.memberPopupView.findViewById(R.id.ll_follow).performClick();
        LoginSteps.waitFor(() -> api.getFollowPeople(token, "1", "1", me.getLiveUid()).toBlocking().single().getList()
                .stream().anyMatch(u -> other.uid.equals(u.getUid())));
        // Tapped again once the row shows 已关注 (and a second has passed): unfollow, the row is back.
        final long followedAt = LoginSteps.waitFor(() -> activity.getString(R.string.txt_follow_over)
                .equals(cardText(activity, R.id.tv_care)) ? SystemClock.elapsedRealtime() : null);
        LoginSteps.waitFor(() -> SystemClock.elapsedRealtime() - followedAt >= 1000);
        activity.memberPopupView.findViewById(R.id.ll_follow).performClick();
        LoginSteps.waitFor(() -> activity.getString(R.string.details_key_follow).equals(cardText(activity, R.id.tv_care)));
        assertEquals("0", api.getOtherBean(token, other.uid).toBlocking().single().getFollow_flag());
        activity.memberPopupView.findViewById(R.id.ib_report).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        LoginSteps.waitFor(() -> AppStart.store().reports().size() == 1);
        assertEquals(other.uid, AppStart.store().reports().get(0).get("uid"));
        activity.memberPopupView.findViewById(R.id.rb_block).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        LoginSteps.waitFor(() -> api.getFollowingList(token, "1").toBlocking().single().getList().size() == 1);
        assertEquals(other.uid, api.getFollowingList(token, "1").toBlocking().single().getList().get(0).getUid());
        // A tap above the card closes it.
        LoginSteps.tap(activity.memberPopupView.getRootView(), -1);
        assertFalse(activity.memberPopup.isShowing());

        // Share: every target can be picked.
        activity.findViewById(R.id.imb_more).performClick();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        for (int target : new int[]{R.id.ll_share_weibo, R.id.ll_share_wechat, R.id.ll_share_wechat_moments, R.id.ll_share_qq, R.id.ll_share_qq_moments}) {
            assertTrue(share.findViewById(target).isEnabled());
        }

        // Leave: back, confirm; the server and the chat room let the viewer go.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        LoginSteps.waitFor(() -> activity.isFinishing() && ImServer.get().getRoomMemberCount(roomId) == 1
                && "1".equals(api.getWatcherList(anchor.token, room.getId(), "1").toBlocking().single().getCount()));
    }

    @Test
    public void paidRoomPopupFollowsLeavesAndEnters() throws Exception {
        YouChatApi api = LoginSteps.api();
        final LoginSteps.Account anchor = LoginSteps.account("13700000011", "付费主播");
        api.createLiveRoom(anchor.token, "付费", "1", "50").toBlocking().single();
        LoginSteps.buyDiamonds(LoginSteps.account("13700000012", "").token, 1);
        LoginSteps.login("13700000012", null);
        final Session me = LoginSteps.session();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The popup's follow follows the anchor; its X leaves without entering.
        PopupWindow popup = openPaidRoom(main, "付费主播");
        popup.getContentView().findViewById(R.id.tv_entry_follow).performClick();
        LoginSteps.waitFor(() -> "1".equals(api.getOtherBean(me.getLiveToken(), anchor.uid).toBlocking().single().getFollow_flag()));
        popup.getContentView().findViewById(R.id.iv_entry_close).performClick();
        assertFalse(popup.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Enter: the room opens and the server charges its cost (60 - 50).
        openPaidRoom(main, "付费主播").getContentView().findViewById(R.id.btn_entry_enter).performClick();
        WatchLiveActivity watch = Robolectric.buildActivity(WatchLiveActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        LoginSteps.waitFor(() -> "10".equals(api.getExchangeInfo(me.getLiveToken()).toBlocking().single().getMember().getDiamond()));
        final LiveRoom room = api.getLiveRoomList(anchor.token, "2", "1").toBlocking().single().getList()
                .stream().filter(r -> anchor.uid.equals(r.getUid())).findFirst().get();
        LoginSteps.waitFor(() -> ImServer.get().getRoomMemberCount(room.getRoomid()) == 1);
        // The exit button leaves the room: the server and the chat room let the viewer go.
        final View exit = watch.findViewById(R.id.imb_close);
        LoginSteps.waitFor(exit::isShown);
        exit.performClick();
        LoginSteps.waitFor(() -> watch.isFinishing() && ImServer.get().getRoomMemberCount(room.getRoomid()) == 0
                && "0".equals(api.getWatcherList(anchor.token, room.getId(), "1").toBlocking().single().getCount()));
    }

    @Test
    public void comboCutByAnotherGiftIsStillSent() throws Exception {
        final LoginSteps.Account anchor = LoginSteps.account("13700000021", "连击主播");
        LoginSteps.api().createLiveRoom(anchor.token, "连击", "0", "0").toBlocking().single();
        LoginSteps.buyDiamonds(LoginSteps.account("13700000022", "").token, 1);
        LoginSteps.login("13700000022", null);
        final String token = LoginSteps.session().getLiveToken();
        final WatchLiveActivity activity = LoginSteps.watchFromHome("连击主播");

        // Two roses (1 each) in a combo: donate, then continue within the countdown.
        final View music = activity.findViewById(R.id.imb_music);
        LoginSteps.waitFor(music::isShown);
        music.performClick();
        final Dialog gifts = ShadowDialog.getLatestDialog();
        pick(gifts, 0);
        final View donate = gifts.findViewById(R.id.bt_donate_gift);
        LoginSteps.waitFor(donate::isShown);
        donate.performClick();
        final View combo = gifts.findViewById(R.id.btn_continue);
        LoginSteps.waitFor(combo::isShown);
        combo.performClick();
        // Another gift picked before the countdown ends: both roses still reach the server.
        pick(gifts, 1);
        LoginSteps.waitFor(() -> "58".equals(LoginSteps.api().getExchangeInfo(token).toBlocking().single().getMember().getDiamond()));
    }

    /** Taps the home list's room of this anchor; returns the entry popup that opens. */
    private static PopupWindow openPaidRoom(MainActivity main, String nickname) throws Exception {
        LoginSteps.tapRoom(main, nickname);
        return LoginSteps.waitFor(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() ? popup : null;
        });
    }

    /** Taps a gift on the first page of the gift panel. */
    private static void pick(Dialog panel, int position) throws Exception {
        final ViewPager pager = (ViewPager) panel.findViewById(R.id.viewpager);
        LoginSteps.waitFor(() -> pager.getChildCount() > 0);
        ((GridView) pager.getChildAt(0)).performItemClick(null, position, position);
    }

    private static String cardText(WatchLiveActivity activity, int id) {
        return ((TextView) activity.memberPopupView.findViewById(id)).getText().toString();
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
