package com.zennetro.kay.youchat.ui.sendmessage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.jalnolia.uikit.b.gift.GiftAttachment;
import com.solriren.library.a.BusProvider;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.ui.message.session.SessionHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A gift in a private chat: the gift panel, the server's send, the stored balance, the bus post,
 * and the gift in the chat on both sides, shown as a sent gift.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMessageActivityTest {

    private final List<GiftAttachment> posted = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Subscribe(tags = {@Tag("gift_private_send")})
    public void onGiftSent(GiftAttachment attachment) {
        posted.add(attachment);
    }

    @Test
    public void privateGiftLowersBalanceAndPosts() throws Exception {
        LoginSteps.Account peer = LoginSteps.account("13600000001", "");
        LoginSteps.login("13600000002", null);
        Session me = LoginSteps.session();
        LoginSteps.buyDiamonds(me.getLiveToken(), 1);
        LoginSteps.login("13600000002", null);

        // The profile screen opens the chat as OtherActivity does.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        StartMessageActivity.start(other, peer.uid, SessionHelper.getSessionCustomization(), "other", "peer");
        Intent intent = shadowOf(other).getNextStartedActivity();
        final StartMessageActivity activity = Robolectric.buildActivity(StartMessageActivity.class, intent).setup().get();
        BusProvider.getBus().register(this);

        // The gift button of the input panel asks for the gift panel; a rose (1) is sent.
        java.util.ArrayList<android.view.View> gift = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(gift, "礼物", android.view.View.FIND_VIEWS_WITH_TEXT);
        gift.get(0).performClick();
        LoginSteps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog panel = ShadowDialog.getLatestDialog();
        assertEquals("60", ((TextView) panel.findViewById(R.id.tv_diamond_number)).getText().toString());
        final ViewPager pager = (ViewPager) panel.findViewById(R.id.viewpager);
        LoginSteps.waitFor(() -> pager.getChildCount() > 0);
        ((GridView) pager.getChildAt(0)).performItemClick(null, 0, 0);
        panel.findViewById(R.id.bt_donate_gift).performClick();
        LoginSteps.waitFor(() -> !posted.isEmpty());
        assertEquals("1", posted.get(0).getId());
        assertEquals("59", activity.dataRepository.findFirst(UserInfo.class).getDiamond());
        assertEquals("59", ((TextView) panel.findViewById(R.id.tv_diamond_number)).getText().toString());

        // The chat sends it: the sender sees it, and so does the peer's chat, with the gift's name and price,
        // each row reading as a sent gift.
        LoginSteps.waitFor(() -> activity.getMessageFragment().getMessages().size() == 1);
        assertEquals("1", ((GiftAttachment) activity.getMessageFragment().getMessages().get(0).getAttachment()).getId());
        LoginSteps.waitFor(() -> shows(activity, "送出了玫瑰"));
        LoginSteps.login("13600000001", null);
        StartMessageActivity.start(other, me.getLiveUid(), SessionHelper.getSessionCustomization(), "other", "me");
        final StartMessageActivity peerChat = Robolectric.buildActivity(StartMessageActivity.class,
                shadowOf(other).getNextStartedActivity()).setup().get();
        LoginSteps.waitFor(() -> peerChat.getMessageFragment().getMessages().size() == 1);
        GiftAttachment got = (GiftAttachment) peerChat.getMessageFragment().getMessages().get(0).getAttachment();
        assertEquals("玫瑰", got.getName());
        assertEquals("1", got.getPrice());
        LoginSteps.waitFor(() -> shows(peerChat, "送出了玫瑰"));
    }

    private static boolean shows(Activity screen, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
