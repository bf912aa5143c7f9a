package com.zennetro.kay.youchat.ui.income.exchangealicash.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.ui.income.exchange.view.ExchangeMoney;
import com.zennetro.kay.youchat.ui.income.exchangealicash.SaveAlipayAccountActivity;
import com.zennetro.kay.youchat.ui.main.view.MainActivity;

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
 * Alipay withdrawal, from the me tab's income screen: the server's tiers (stored from the start-up
 * answer) are listed; the first tap asks for the account, which is saved; the withdrawal then goes
 * through with it and the stored tickets drop as the server's do.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeAlipayCashActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void withdrawsWithSavedAccount() throws Exception {
        Session anchor = LoginSteps.anchorWithGift("13900000601", "13900000602", "16");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_me).performClick();
        main.findViewById(R.id.rl_exchange).performClick();
        ExchangeMoney income = Robolectric.buildActivity(ExchangeMoney.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> "1314".equals(((TextView) income.findViewById(R.id.tv_tickets)).getText().toString()));
        income.findViewById(R.id.btn_exchange_cash).performClick();

        ExchangeAlipayCashActivity screen = Robolectric.buildActivity(ExchangeAlipayCashActivity.class,
                shadowOf(income).getNextStartedActivity()).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.lv_exchange_cash);
        assertEquals(3, list.getAdapter().getCount());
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
        assertEquals(314, Float.parseFloat(LoginSteps.session().getBills()), 0);
        assertEquals("314", LoginSteps.api().getExchangeInfo(anchor.getLiveToken()).toBlocking().first().getMember().getBill());
    }
}
