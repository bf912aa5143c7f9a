package com.zennetro.kay.youchat.ui.other.view;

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

/** Another user's profile: shows the user; the follow row follows and unfollows on the server. */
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
    public void profileShowsUserAndFollowsUnfollows() throws Exception {
        LoginSteps.login("13800000061", "访客");
        String other = LoginSteps.account("13800000062", "主人").uid;
        final String me = LoginSteps.cache().findFirst(UserInfo.class).getUid();
        final OtherActivity profile = Robolectric.buildActivity(OtherActivity.class,
                new Intent().putExtra("uid", other)).setup().get();
        final TextView name = (TextView) profile.findViewById(R.id.tv_user_nickname);
        LoginSteps.waitFor(() -> "主人".equals(name.getText().toString()));

        profile.findViewById(R.id.other_item_care).performClick();
        LoginSteps.waitFor(() -> follows(me) == 1);
        final TextView care = (TextView) profile.findViewById(R.id.other_tv_care);
        LoginSteps.waitFor(() -> profile.getString(R.string.txt_follow_over).equals(care.getText().toString()));
        profile.findViewById(R.id.other_item_care).performClick();
        LoginSteps.waitFor(() -> follows(me) == 0);
    }
}
