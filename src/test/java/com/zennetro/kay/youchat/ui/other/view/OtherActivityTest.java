package com.zennetro.kay.youchat.ui.other.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.ui.watch.view.WatchLiveActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Another user's profile: shows the user; the follow row follows and unfollows on the server; the
 * top contributors load into their slots, each showing its contributor's avatar (drawn natively, so
 * the slot's picture can be read).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    private static int follows(String uid) {
        return LoginSteps.api().getFollowPeople(LoginSteps.session().getLiveToken(), "1", "1", uid).toBlocking().first().getList().size();
    }

    /** The colour at the middle of the view as drawn. */
    private static int middle(View view) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void profileShowsUserAndItsTopContributorFollowsUnfollows() throws Exception {
        LoginSteps.login("13800000061", "访客");
        LoginSteps.Account owner = LoginSteps.account("13800000062", "主人");
        String other = owner.uid;
        final String me = LoginSteps.cache().findFirst(UserInfo.class).getUid();
        String room = LoginSteps.api().createLiveRoom(owner.token, "直播", "0", "0").toBlocking().first().getInfo().getId();
        // the visitor's avatar, uploaded with the edit screen's call: a red picture
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File avatar = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LoginSteps.api().uploadFile(LoginSteps.session().getLiveToken(), avatar.getPath()).toBlocking().first();
        LoginSteps.buyDiamonds(LoginSteps.session().getLiveToken(), 1);
        LoginSteps.api().sendGift(LoginSteps.session().getLiveToken(), room, "1", 1).toBlocking().first();
        LoginSteps.api().finishLive(owner.token).toBlocking().first();
        final OtherActivity profile = Robolectric.buildActivity(OtherActivity.class,
                new Intent().putExtra("uid", other)).setup().get();
        final TextView name = (TextView) profile.findViewById(R.id.tv_user_nickname);
        LoginSteps.waitFor(() -> "主人".equals(name.getText().toString()));
        final View first = profile.findViewById(R.id.iv_contribution_1);
        LoginSteps.waitFor(() -> middle(first) == Color.RED);   // the one contributor, the visitor, is shown
        assertNull(profile.findViewById(R.id.iv_contribution_2).getTag());

        profile.findViewById(R.id.other_item_care).performClick();
        LoginSteps.waitFor(() -> follows(me) == 1);
        final TextView care = (TextView) profile.findViewById(R.id.other_tv_care);
        LoginSteps.waitFor(() -> profile.getString(R.string.txt_follow_over).equals(care.getText().toString()));
        profile.findViewById(R.id.other_item_care).performClick();
        LoginSteps.waitFor(() -> follows(me) == 0);
    }

    @Test
    public void blockingAnUnfollowedAnchorLeavesThePaidEntryPopupUnfollowedAndEnterOpensTheRoom() throws Exception {
        LoginSteps.Account anchor = LoginSteps.account("13800000063", "付费主人");
        LoginSteps.api().createLiveRoom(anchor.token, "付费", "1", "50").toBlocking().first();
        LoginSteps.buyDiamonds(LoginSteps.account("13800000064", "").token, 1);
        LoginSteps.login("13800000064", null);
        final OtherActivity profile = Robolectric.buildActivity(OtherActivity.class,
                new Intent().putExtra("uid", anchor.uid)).setup().get();
        final View live = profile.findViewById(R.id.ll_start_live);
        final TextView black = (TextView) profile.findViewById(R.id.other_tv_black);
        LoginSteps.waitFor(() -> live.getVisibility() == View.VISIBLE
                && profile.getString(R.string.txt_make_blacklist).equals(black.getText().toString()));

        profile.findViewById(R.id.other_item_black).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        LoginSteps.waitFor(() -> profile.getString(R.string.tip_release_from_blacklist).equals(black.getText().toString()));
        live.performClick();
        PopupWindow popup = LoginSteps.waitFor(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() ? p : null;
        });
        assertEquals(profile.getString(R.string.entry_follow),
                ((TextView) popup.getContentView().findViewById(R.id.tv_entry_follow)).getText().toString());
        popup.getContentView().findViewById(R.id.btn_entry_enter).performClick();
        assertEquals(WatchLiveActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }
}
