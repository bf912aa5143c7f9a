package com.zennetro.kay.youchat.ui.recharge.view;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingplusplus.android.PaymentActivity;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.common.AppConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.zennetro.kay.youchat.LoginSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recharge: the pay order is made and the payment page answers cancelled, so no diamonds come;
 * once the order is paid (the test's own call) the order check shows the new balance. Each tier
 * of the list orders the price its pay popup shows and brings its own diamonds.
 */
@RunWith(RobolectricTestRunner.class)
public class RechageActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void cancelledPaymentAddsNothingUntilPaid() throws Exception {
        LoginSteps.login("13900001001", null);
        RechageActivity screen = Robolectric.buildActivity(RechageActivity.class).setup().get();
        // The Alipay row of the pay options for the first tier (60 diamonds).
        screen.startPayment(1, "alipay", AppConfig.getPlatformType(screen));
        ShadowActivity.IntentForResult pay = waitFor(() -> shadowOf(screen).getNextStartedActivityForResult());
        PaymentActivity page = Robolectric.buildActivity(PaymentActivity.class, pay.intent).setup().get();
        shadowOf(screen).receiveResult(pay.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

        assertEquals(screen.getString(R.string.tip_cancel_pay), ShadowToast.getTextOfLatestToast());
        final TextView diamonds = (TextView) screen.findViewById(R.id.tv_rechage_diamond_number);
        assertEquals("0", diamonds.getText().toString());

        String charge = pay.intent.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE");
        AppStart.store().markPaid(new JsonParser().parse(charge).getAsJsonObject().get("order_no").getAsString());
        screen.presenter.startOrderPolling(screen);
        waitFor(() -> "60".equals(diamonds.getText().toString()));
        assertEquals("60", LoginSteps.cache().findFirst(UserInfo.class).getDiamond());

        ListView tiers = (ListView) screen.findViewById(R.id.noScrollviewList_recharge);
        int total = 60;
        for (int i = 1; i < tiers.getAdapter().getCount(); i++) {
            String tier = ((TextView) tiers.getAdapter().getView(i, null, tiers)).getText().toString();
            tiers.performItemClick(null, i, i);
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_ali_pay).performClick();
            JsonObject order = new JsonParser().parse(waitFor(() -> shadowOf(screen).getNextStartedActivityForResult())
                    .intent.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE")).getAsJsonObject();
            // The popup shows the tier less its last digit as yuan; the charge is in fen.
            assertEquals(Integer.parseInt(tier) * 10, order.get("amount").getAsInt());
            AppStart.store().markPaid(order.get("order_no").getAsString());
            screen.presenter.startOrderPolling(screen);
            final String expected = String.valueOf(total += Integer.parseInt(tier));
            waitFor(() -> expected.equals(diamonds.getText().toString()));
        }
    }
}
