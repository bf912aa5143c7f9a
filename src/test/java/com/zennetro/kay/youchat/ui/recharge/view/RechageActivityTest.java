package com.zennetro.kay.youchat.ui.recharge.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingplusplus.android.PaymentActivity;
import com.pingplusplus.android.Pingpp;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.login.UserInfo;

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
 * Recharge: a tier's pay popup pays its price; the payment page answers cancelled, so no diamonds
 * come; once the order is paid (the test's own calls) the screen's order check shows the new balance.
 */
@RunWith(RobolectricTestRunner.class)
public class RechageActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    /** Taps the first tier (60 diamonds) and its Alipay row; returns the payment page's request and its charge. */
    private static ShadowActivity.IntentForResult payFirstTier(final RechageActivity screen) throws Exception {
        ListView tiers = (ListView) screen.findViewById(R.id.noScrollviewList_recharge);
        tiers.performItemClick(null, 0, 0);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("6" + screen.getString(R.string.word_single_yuan), ((TextView) popup.findViewById(R.id.alipay_money)).getText().toString());
        popup.findViewById(R.id.ll_ali_pay).performClick();
        return waitFor(() -> shadowOf(screen).getNextStartedActivityForResult());
    }

    private static JsonObject charge(ShadowActivity.IntentForResult pay) {
        return new JsonParser().parse(pay.intent.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE")).getAsJsonObject();
    }

    private static void showPage(RechageActivity screen, ShadowActivity.IntentForResult pay) {
        PaymentActivity page = Robolectric.buildActivity(PaymentActivity.class, pay.intent).setup().get();
        shadowOf(screen).receiveResult(pay.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    @Test
    public void cancelledPaymentAddsNothingUntilPaid() throws Exception {
        LoginSteps.login("13900001001", null);
        RechageActivity screen = Robolectric.buildActivity(RechageActivity.class).setup().get();
        ShadowActivity.IntentForResult pay = payFirstTier(screen);
        // the popup's 6 yuan, in fen
        assertEquals(600, charge(pay).get("amount").getAsInt());
        showPage(screen, pay);

        assertEquals(screen.getString(R.string.tip_cancel_pay), ShadowToast.getTextOfLatestToast());
        final TextView diamonds = (TextView) screen.findViewById(R.id.tv_rechage_diamond_number);
        assertEquals("0", diamonds.getText().toString());

        pay = payFirstTier(screen);
        AppStart.store().markPaid(charge(pay).get("order_no").getAsString());
        Pingpp.setNextPayResultForTest("success");
        showPage(screen, pay);
        waitFor(() -> "60".equals(diamonds.getText().toString()));
        assertEquals("60", LoginSteps.cache().findFirst(UserInfo.class).getDiamond());
    }
}
