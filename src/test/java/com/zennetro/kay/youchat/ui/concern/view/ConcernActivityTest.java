package com.zennetro.kay.youchat.ui.concern.view;

import android.content.Intent;
import android.widget.ListView;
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

import static org.junit.Assert.assertEquals;

/** Follows and fans: my follows list the user I follow, and that user's fans list me. */
@RunWith(RobolectricTestRunner.class)
public class ConcernActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    /** The names the list shows. */
    private static String shown(String data, String uid) throws Exception {
        ConcernActivity concern = Robolectric.buildActivity(ConcernActivity.class,
                new Intent().putExtra("data", data).putExtra("uid", uid)).setup().get();
        final ListView list = (ListView) concern.findViewById(R.id.xlistview_concern);
        LoginSteps.waitFor(() -> list.findViewById(R.id.tv_concern_name) != null);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.tv_concern_name);
            names.append(name == null ? "" : name.getText());
        }
        return names.toString();
    }

    @Test
    public void followsAndFansListTheFollowedPair() throws Exception {
        LoginSteps.login("13800000051", "粉丝");
        String other = LoginSteps.account("13800000052", "偶像").uid;
        String me = LoginSteps.cache().findFirst(UserInfo.class).getUid();
        LoginSteps.api().followUser(LoginSteps.session().getLiveToken(), other, "1").toBlocking().first();
        assertEquals("偶像", shown("concern", me));
        assertEquals("粉丝", shown("funs", other));
    }
}
