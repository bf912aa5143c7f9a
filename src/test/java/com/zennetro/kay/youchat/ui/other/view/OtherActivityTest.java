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
        return LoginSteps.api().getFollowPeople(LoginSteps.token(), "1", "1", uid).toBlocking().first().getList().size();
    }

    @Test
    public void profileShowsUserAndFollowsUnfollows() throws Exception {
        LoginSteps.login("13800000061", "访客");
        String other = LoginSteps.otherUser("13800000062", "主人");
        final String me = LoginSteps.cache().findFirst(UserInfo.class).getUid();
        final OtherActivity profile = Robolectric.buildActivity(OtherActivity.class,
                new Intent().putExtra("uid", other)).setup().get();
        final TextView name = (TextView) profile.findViewById(R.id.tv_user_nickname);
        LoginSteps.await(() -> "主人".equals(name.getText().toString()));

        profile.findViewById(R.id.other_item_care).performClick();
        LoginSteps.await(() -> follows(me) == 1);
        final TextView care = (TextView) profile.findViewById(R.id.other_tv_care);
        LoginSteps.await(() -> profile.getString(R.string.txt_follow_over).equals(care.getText().toString()));
        profile.findViewById(R.id.other_item_care).performClick();
        LoginSteps.await(() -> follows(me) == 0);
    }
}
