package com.zennetro.kay.youchat.ui.guard.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.ui.contributioncharts.view.ContributionchartsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.zennetro.kay.youchat.LoginSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Guards: the anchor's contribution ranking shows the guard entry; there a fan buys a month of
 * silver guard, pays its diamonds and then shows in the anchor's guard list, no longer empty; the
 * screen reloads the fan's balance and guard, so a gold guard asks to replace the silver one with
 * its days left, and the fan can't pay it.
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
        LoginSteps.buyDiamonds(fan.getLiveToken(), 5);
        LoginSteps.buyDiamonds(fan.getLiveToken(), 5);
        // The ranking as the watch room opens it for its anchor.
        ContributionchartsActivity ranking = Robolectric.buildActivity(ContributionchartsActivity.class,
                new Intent().putExtra("UID", anchor)).setup().get();
        assertEquals(View.VISIBLE, ranking.findViewById(R.id.rl_anchor_watch).getVisibility());
        ranking.findViewById(R.id.rl_anchor_watch).performClick();
        final GuardActivity screen = Robolectric.buildActivity(GuardActivity.class, shadowOf(ranking).getNextStartedActivity()).setup().get();
        final TextView count = (TextView) screen.findViewById(R.id.tv_guard_number);
        // The buy sheet and its button need the fan's balance and guard the screen loads at its start.
        waitFor(() -> "0".equals(count.getText().toString()) && loaded(screen, null, null));

        screen.findViewById(R.id.rl_guard).performClick();
        View buy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((RadioButton) buy.findViewById(R.id.rb_silver)).setChecked(true);
        assertEquals("2000", ((TextView) buy.findViewById(R.id.tv_watch_diamond)).getText().toString());
        final Object balance = ReflectionHelpers.getField(screen, "targetInfo");
        final Object guard = ReflectionHelpers.getField(screen, "guardInfo");
        buy.findViewById(R.id.btn_buy).performClick();
        waitFor(() -> "1".equals(count.getText().toString()) && loaded(screen, balance, guard));
        assertEquals(View.GONE, screen.findViewById(R.id.no_data_state).getVisibility());
        ListView list = (ListView) screen.findViewById(R.id.rl_guardlist);
        assertEquals(fan.getLiveUid(), ((com.zennetro.kay.youchat.bean.OtherInfo) list.getAdapter().getItem(0)).getUid());
        assertEquals("4560", LoginSteps.api().getOtherInfo(fan.getLiveToken(), anchor).toBlocking().first().getDiamond());

        screen.findViewById(R.id.rl_guard).performClick();
        buy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("5000", ((TextView) buy.findViewById(R.id.tv_watch_diamond)).getText().toString());
        assertEquals(View.VISIBLE, buy.findViewById(R.id.tv_money_lack).getVisibility());
        buy.findViewById(R.id.btn_buy).performClick();
        Dialog replace = ShadowDialog.getLatestDialog();
        assertEquals("您目前的白银守护(还剩30天)将在购买后作废", ((TextView) replace.findViewById(R.id.txt_msg_one)).getText().toString());
        replace.findViewById(R.id.btn_pos).performClick();
        waitFor(() -> "钻石不足".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Whether the screen holds the fan's balance and guard, loaded anew since the given ones. */
    private static boolean loaded(GuardActivity screen, Object balance, Object guard) {
        Object nowBalance = ReflectionHelpers.getField(screen, "targetInfo");
        Object nowGuard = ReflectionHelpers.getField(screen, "guardInfo");
        return nowBalance != null && nowBalance != balance && nowGuard != null && nowGuard != guard;
    }
}
