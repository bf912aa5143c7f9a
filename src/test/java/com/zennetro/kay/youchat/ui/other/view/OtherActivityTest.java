package com.zennetro.kay.youchat.ui.other.view;

import android.view.View;
import android.widget.TextView;

import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.login.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Another user's profile: shows the user; the follow row follows and unfollows on the server; the
 * top contributors load into their slots.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    private static int follows(String uid) {
        return LoginSteps.api().getFollowPeople(LoginSteps.session().getLiveToken(), "1", "1", uid).toBlocking().first().getList().size();
    }

    @Test
    public void profileShowsUserAndItsTopContributorFollowsUnfollows() throws Exception {
        LoginSteps.login("13800000061", "访客");
        LoginSteps.Account owner = LoginSteps.account("13800000062", "主人");
        String other = owner.uid;
        final String me = LoginSteps.cache().findFirst(UserInfo.class).getUid();
        String room = LoginSteps.api().createLiveRoom(owner.token, "直播", "0", "0").toBlocking().first().getInfo().getId();
        LoginSteps.buyDiamonds(LoginSteps.session().getLiveToken(), 1);
        LoginSteps.api().sendGift(LoginSteps.session().getLiveToken(), room, "1", 1).toBlocking().first();
        LoginSteps.api().finishLive(owner.token).toBlocking().first();
        final OtherActivity profile = Robolectric.buildActivity(OtherActivity.class,
                new Intent().putExtra("uid", other)).setup().get();
        final TextView name = (TextView) profile.findViewById(R.id.tv_user_nickname);
        LoginSteps.waitFor(() -> "主人".equals(name.getText().toString()));
        final View first = profile.findViewById(R.id.iv_contribution_1);
        LoginSteps.waitFor(() -> first.getTag() != null);   // the one contributor's slot is loaded
        assertNull(profile.findViewById(R.id.iv_contribution_2).getTag());

        profile.findViewById(R.id.other_item_care).performClick();
        LoginSteps.waitFor(() -> follows(me) == 1);
        final TextView care = (TextView) profile.findViewById(R.id.other_tv_care);
        LoginSteps.waitFor(() -> profile.getString(R.string.txt_follow_over).equals(care.getText().toString()));
        profile.findViewById(R.id.other_item_care).performClick();
        LoginSteps.waitFor(() -> follows(me) == 0);
    }
}
