package com.zennetro.kay.youchat.ui.income.exchangealicash.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.AlipayExchangeCashBean;
import com.zennetro.kay.youchat.ui.income.exchangealicash.SaveAlipayAccountActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zennetro.kay.youchat.LoginSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Alipay withdrawal: the first tap asks for the account, which is saved; the withdrawal then goes
 * through with it and the tickets drop.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeAlipayCashActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void withdrawsWithSavedAccount() throws Exception {
        LoginSteps.anchorWithGift("13900000601", "13900000602", "16");
        // The cash tiers as the server offers them (stored in the app's cache).
        final AlipayExchangeCashBean tier = new AlipayExchangeCashBean();
        tier.setId("1");
        tier.setCost_bill("1000");
        tier.setAmount("100");
        LoginSteps.cache().getRealm().executeTransaction(realm -> realm.copyToRealmOrUpdate(tier));

        ExchangeAlipayCashActivity screen = Robolectric.buildActivity(ExchangeAlipayCashActivity.class,
                new Intent().putExtra("key_alipay_bills", "1314")).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.lv_exchange_cash);
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_rc_price).performClick();

        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        SaveAlipayAccountActivity account = Robolectric.buildActivity(SaveAlipayAccountActivity.class, ask).setup().get();
        ((EditText) account.findViewById(R.id.ev_alipay_account)).setText("fan@example.com");
        ((EditText) account.findViewById(R.id.ev_alipay_name)).setText("张三");
        account.findViewById(R.id.dialog_edit_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(account).getResultCode());
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, shadowOf(account).getResultIntent());

        final TextView tickets = (TextView) screen.findViewById(R.id.tv_tickets);
        waitFor(() -> "314".equals(tickets.getText().toString()));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
    }
}
