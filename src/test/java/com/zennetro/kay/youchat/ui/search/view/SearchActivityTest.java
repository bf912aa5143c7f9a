package com.zennetro.kay.youchat.ui.search.view;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.ui.main.view.MainActivity;
import com.zennetro.kay.youchat.ui.other.view.OtherActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search, from the home page's button: a name finds both users, an id the one; the row follows and
 * unfollows and opens the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    private static int follows(String uid) {
        return LoginSteps.api().getFollowPeople(LoginSteps.session().getLiveToken(), "1", "1", uid).toBlocking().first().getList().size();
    }

    private static int blocked() {
        return LoginSteps.api().getFollowingList(LoginSteps.session().getLiveToken(), "1").toBlocking().first().getList().size();
    }

    @Test
    public void searchFindsUserFollowsUnfollowsAndOpensProfile() throws Exception {
        LoginSteps.login("13800000041", "找人的");
        final String other = LoginSteps.account("13800000042", "被找的人").uid;
        LoginSteps.account("13800000043", "被找的猫");
        final String me = LoginSteps.cache().findFirst(UserInfo.class).getUid();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginSteps.waitFor(() -> main.findViewById(R.id.home_search) != null);
        main.findViewById(R.id.home_search).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        EditText field = (EditText) search.findViewById(R.id.et_demo_search);
        field.setText("被找");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final ListView list = (ListView) search.findViewById(R.id.lv_search_result);
        LoginSteps.waitFor(() -> list.getAdapter().getCount() == 2);
        field.setText(other);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LoginSteps.waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("被找的人", ((TextView) row.findViewById(R.id.id_bl_item_name)).getText().toString());

        row.findViewById(R.id.ll_follow).performClick();
        LoginSteps.waitFor(() -> follows(me) == 1);
        list.getChildAt(0).findViewById(R.id.ll_follow).performClick();
        LoginSteps.waitFor(() -> follows(me) == 0);
        assertEquals(0, blocked());

        list.getChildAt(0).findViewById(R.id.ll_search_item).performClick();
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(OtherActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(other, profile.getStringExtra("uid"));
    }
}
