package com.zennetro.kay.youchat.ui.contributioncharts.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.R;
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
 * Contribution ranking: the fan who sent the anchor a gift heads the list with its value.
 */
@RunWith(RobolectricTestRunner.class)
public class ContributionchartsActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void listsGiftSenders() throws Exception {
        Session anchor = LoginSteps.anchorWithGift("13900000901", "13900000902", "16");
        ContributionchartsActivity screen = Robolectric.buildActivity(ContributionchartsActivity.class,
                new Intent().putExtra("UID", anchor.getLiveUid())).setup().get();
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_contributions);
        ContributionAdapter.GoldViewHolder first = waitFor(() -> list.getAdapter() == null ? null
                : (ContributionAdapter.GoldViewHolder) list.findViewHolderForAdapterPosition(0));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(first.nicknameView.getText().toString().startsWith("用户"));
        assertTrue(first.sendView.getText().toString().contains("1314"));
    }
}
