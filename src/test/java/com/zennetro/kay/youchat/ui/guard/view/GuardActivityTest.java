package com.zennetro.kay.youchat.ui.guard.view;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.relam.Session;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.zennetro.kay.youchat.LoginSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Guards: a fan buys a month of silver guard for an anchor, pays its diamonds and then shows in
 * the anchor's guard list.
 */
@RunWith(RobolectricTestRunner.class)
public class GuardActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void boughtGuardIsListed() throws Exception {
        LoginSteps.login("13900001101", null);
        String anchor = LoginSteps.session().getLiveUid();
        LoginSteps.login("13900001102", null);
        Session fan = LoginSteps.session();
        LoginSteps.buyDiamonds(fan.getLiveToken(), 4);
        Intent intent = new Intent().putExtra("UID", anchor);
        final GuardActivity screen = Robolectric.buildActivity(GuardActivity.class, intent).setup().get();
        waitFor(() -> screen.findViewById(R.id.rl_guardlist) != null && ((TextView) screen.findViewById(R.id.tv_guard_number)).getText().length() > 0);

        screen.findViewById(R.id.rl_guard).performClick();
        View buy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((RadioButton) buy.findViewById(R.id.rb_silver)).setChecked(true);
        assertEquals("2000", ((TextView) buy.findViewById(R.id.tv_watch_diamond)).getText().toString());
        buy.findViewById(R.id.btn_buy).performClick();
        waitFor(() -> "980".equals(LoginSteps.api().getOtherInfo(fan.getLiveToken(), anchor)
                .toBlocking().first().getDiamond()));

        GuardActivity again = Robolectric.buildActivity(GuardActivity.class, intent).setup().get();
        final TextView count = (TextView) again.findViewById(R.id.tv_guard_number);
        waitFor(() -> "1".equals(count.getText().toString()));
        ListView list = (ListView) again.findViewById(R.id.rl_guardlist);
        assertEquals(fan.getLiveUid(), ((com.zennetro.kay.youchat.bean.OtherInfo) list.getAdapter().getItem(0)).getUid());
    }
}
