package com.zennetro.kay.youchat.ui.management.view;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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
 * Room managers: the owner's managers are listed, and a confirmed delete removes one on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagementTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void listsAndDeletesManagers() throws Exception {
        LoginSteps.login("13900000801", null);
        String fan = LoginSteps.session().getLiveUid();
        LoginSteps.login("13900000802", null);
        Session owner = LoginSteps.session();
        // Made a manager from the owner's user card in the live room.
        LoginSteps.api().setLiveOwnOption(owner.getLiveToken(), fan, "1", "1").toBlocking().first();

        Management screen = Robolectric.buildActivity(Management.class).setup().get();
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.rl_manegement);
        ManagementAdapter.ManagerViewHolder row = waitFor(() -> (ManagementAdapter.ManagerViewHolder) list.findViewHolderForAdapterPosition(0));
        assertTrue(row.nickname.getText().toString().endsWith(fan));

        row.deleteLayout.performClick();
        screen.deleteDialog.findViewById(R.id.btn_pos).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("0", ((TextView) screen.findViewById(R.id.tv_management_current)).getText().toString());
        assertEquals(0, LoginSteps.api().getFriendList(owner.getLiveToken()).toBlocking().first().getList().size());
    }
}
