package com.zennetro.kay.youchat.ui.income.exchange.view;

import android.widget.TextView;

import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zennetro.kay.youchat.LoginSteps.waitFor;

/**
 * My income: the tickets a gift brought and their cash value, from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeMoneyTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void showsTicketsAndCashValue() throws Exception {
        LoginSteps.anchorWithGift("13900000401", "13900000402", "16");
        ExchangeMoney screen = Robolectric.buildActivity(ExchangeMoney.class).setup().get();
        final TextView tickets = (TextView) screen.findViewById(R.id.tv_tickets);
        final TextView cash = (TextView) screen.findViewById(R.id.tv_change_money);
        waitFor(() -> "1314".equals(tickets.getText().toString()) && "131".equals(cash.getText().toString()));
    }
}
