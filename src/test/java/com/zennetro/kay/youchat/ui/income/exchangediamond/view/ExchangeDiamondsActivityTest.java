package com.zennetro.kay.youchat.ui.income.exchangediamond.view;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.ProductInfo;
import com.zennetro.kay.youchat.bean.login.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zennetro.kay.youchat.LoginSteps.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * Tickets to diamonds: a tapped product is exchanged on the server and the balances follow.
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
        // The product table as the server offers it (nothing in the app stores it yet).
        final ProductInfo product = new ProductInfo();
        product.setId("2");
        product.setBill("100");
        product.setDiamond("70");
        LoginSteps.cache().getRealm().executeTransaction(realm -> realm.copyToRealmOrUpdate(product));

        ExchangeDiamondsActivity screen = Robolectric.buildActivity(ExchangeDiamondsActivity.class,
                new Intent().putExtra("INIT_BILLS", "1314")).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.lv_exchange_cash);
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_rc_price).performClick();

        final TextView tickets = (TextView) screen.findViewById(R.id.tv_tickets);
        waitFor(() -> "1214".equals(tickets.getText().toString()));
        assertEquals(screen.getString(R.string.tip_exchange_success), ShadowToast.getTextOfLatestToast());
        assertEquals("70", LoginSteps.cache().findFirst(UserInfo.class).getDiamond());
    }
}
