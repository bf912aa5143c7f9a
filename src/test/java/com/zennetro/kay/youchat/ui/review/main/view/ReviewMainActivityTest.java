package com.zennetro.kay.youchat.ui.review.main.view;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.ui.review.details.DetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Review build (pref review=0): the login ends on the review grid, whose users open their details. */
@RunWith(RobolectricTestRunner.class)
public class ReviewMainActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void approvedReviewLoginEndsOnReviewGrid() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("live_config", Context.MODE_PRIVATE)
                .edit().putInt("review", 0).commit();
        Intent next = LoginSteps.login("13800000081", "审核");
        assertEquals(ReviewMainActivity.class.getName(), next.getComponent().getClassName());

        LoginSteps.account("13800000082", "别人");
        final ReviewMainActivity review = Robolectric.buildActivity(ReviewMainActivity.class, next).setup().get();
        final GridView grid = (GridView) review.findViewById(R.id.gv_main);
        LoginSteps.waitFor(() -> grid.getChildCount() == 1);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent details = shadowOf(review).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("别人", details.getStringExtra("NAME"));
    }
}
