package com.zennetro.kay.youchat.ui.income.exchangehistory.view;

import android.widget.ListView;
import android.widget.TextView;

import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.relam.Session;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zennetro.kay.youchat.LoginSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Exchange history: a diamonds exchange and an Alipay withdrawal, newest first, with their dates
 * and the total of tickets exchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeHistoryActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void listsExchangesAndWithdrawals() throws Exception {
        Session anchor = LoginSteps.anchorWithGift("13900000701", "13900000702", "16");
        YouChatApi api = LoginSteps.api();
        api.getConvertInfo(anchor.getLiveToken(), "2").toBlocking().first();
        api.exchangeToAlipay(anchor.getLiveToken(), "1", "fan@example.com", "张三", "3").toBlocking().first();

        ExchangeHistoryActivity screen = Robolectric.buildActivity(ExchangeHistoryActivity.class).setup().get();
        final ListView list = (ListView) screen.findViewById(R.id.xlistview_convert_history);
        waitFor(() -> list.getAdapter().getCount() == 3);   // the header and two rows
        assertEquals("支付宝提现 100元", text(list, 1, R.id.tv_red_pakcage_number));
        assertEquals(screen.getString(R.string.ailipay_not_paid), text(list, 1, R.id.tv_status));
        assertEquals("+70钻石", text(list, 2, R.id.tv_red_pakcage_number));
        assertTrue(text(list, 2, R.id.tv_date).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertEquals(String.format(screen.getString(R.string.convert_total), "1100"),
                ((TextView) screen.findViewById(R.id.tv_total_convert_num)).getText().toString());
    }

    private static String text(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }
}
