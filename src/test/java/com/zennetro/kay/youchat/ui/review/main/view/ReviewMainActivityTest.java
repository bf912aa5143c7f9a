package com.zennetro.kay.youchat.ui.review.main.view;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.bean.ReviewMainBean;
import com.zennetro.kay.youchat.ui.review.details.DetailsActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Review mode, set on the server (isreview 0): the login from the launcher ends on the review
 * grid, whose members open their details (region, hobby, status).
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewMainActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @After
    public void leaveReview() {
        AppStart.store().setReview(1);
    }

    @Test
    public void serverReviewModeLoginEndsOnReviewGridWithMemberDetails() throws Exception {
        AppStart.store().setReview(0);
        String token = LoginSteps.account("13800000082", "别人").token;
        LoginSteps.api().updateUserField(token, 5, "北京").toBlocking().first();
        LoginSteps.api().updateUserField(token, 3, "爬山").toBlocking().first();
        LoginSteps.api().updateUserField(token, 7, "单身").toBlocking().first();
        Intent next = LoginSteps.login("13800000081", "审核");
        assertEquals(ReviewMainActivity.class.getName(), next.getComponent().getClassName());

        final ReviewMainActivity review = Robolectric.buildActivity(ReviewMainActivity.class, next).setup().get();
        final GridView grid = (GridView) review.findViewById(R.id.gv_main);
        grid.performItemClick(LoginSteps.waitFor(() -> grid.getChildAt(0)), 0, 0);
        Intent details = shadowOf(review).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        OtherInfo member = LoginSteps.api().getOtherBean(LoginSteps.session().getLiveToken(),
                ((ReviewMainBean.DataBean) grid.getAdapter().getItem(0)).getId()).toBlocking().first().getInfo();
        DetailsActivity page = Robolectric.buildActivity(DetailsActivity.class, details).setup().get();
        assertEquals("地区：" + member.getFrom(), ((TextView) page.findViewById(R.id.tv_arge)).getText().toString());
        assertEquals("爱好：" + member.getCauserie(), ((TextView) page.findViewById(R.id.tv_love)).getText().toString());
        assertEquals("情感状态：" + member.getMarriage(), ((TextView) page.findViewById(R.id.tv_emotion)).getText().toString());
    }
}
