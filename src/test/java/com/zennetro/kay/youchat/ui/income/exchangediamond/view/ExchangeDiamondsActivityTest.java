package com.zennetro.kay.youchat.ui.income.exchangediamond.view;

import android.widget.ListView;
import android.widget.TextView;

import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.ui.income.exchange.view.ExchangeMoney;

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
 * Tickets to diamonds, from the income screen: the server's table (stored at login) is listed; a
 * tapped product is exchanged on the server and the balances follow; too few tickets are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeDiamondsActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void tappedProductExchangesTickets() throws Exception {
        LoginSteps.anchorWithGift("13900000501", "13900000502", "16");
        ExchangeMoney income = Robolectric.buildActivity(ExchangeMoney.class).setup().get();
        waitFor(() -> "1314".equals(((TextView) income.findViewById(R.id.tv_tickets)).getText().toString()));
        income.findViewById(R.id.btn_exchange).performClick();
        ExchangeDiamondsActivity screen = Robolectric.buildActivity(ExchangeDiamondsActivity.class,
                shadowOf(income).getNextStartedActivity()).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.lv_exchange_cash);
        assertEquals(3, list.getAdapter().getCount());   // 10, 100 and 1000 tickets for 7, 70 and 700 diamonds

        final TextView tickets = (TextView) screen.findViewById(R.id.tv_tickets);
        list.getAdapter().getView(2, null, list).findViewById(R.id.btn_rc_price).performClick();
        waitFor(() -> "314".equals(tickets.getText().toString()));
        list.getAdapter().getView(1, null, list).findViewById(R.id.btn_rc_price).performClick();
        waitFor(() -> "214".equals(tickets.getText().toString()));
        assertEquals(screen.getString(R.string.tip_exchange_success), ShadowToast.getTextOfLatestToast());
        assertEquals("770", LoginSteps.cache().findFirst(UserInfo.class).getDiamond());

        list.getAdapter().getView(2, null, list).findViewById(R.id.btn_rc_price).performClick();
        waitFor(() -> screen.getString(R.string.tip_exchange_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("214", tickets.getText().toString());
        assertEquals("770", LoginSteps.cache().findFirst(UserInfo.class).getDiamond());
    }
}
