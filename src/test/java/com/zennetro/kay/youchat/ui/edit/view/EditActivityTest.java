package com.zennetro.kay.youchat.ui.edit.view;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.common.CityProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit: the nickname and the area change on the server and in the stored user. */
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    private static OtherInfo onServer(String uid) {
        return LoginSteps.api().getOtherBean(LoginSteps.session().getLiveToken(), uid).toBlocking().first().getInfo();
    }

    @Test
    public void nicknameAndAreaReachServerAndStoredUser() throws Exception {
        LoginSteps.login("13800000021", "旧名");
        final EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        String uid = LoginSteps.cache().findFirst(UserInfo.class).getUid();

        edit.findViewById(R.id.edit_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit_name)).setText("新名");
        dialog.findViewById(R.id.dialog_edit_save).performClick();
        LoginSteps.waitFor(() -> "新名".equals(LoginSteps.cache().findFirst(UserInfo.class).getNickname()));
        assertEquals("新名", ((TextView) edit.findViewById(R.id.tv_edit_name)).getText().toString());
        assertEquals("新名", onServer(uid).getNickname());

        edit.findViewById(R.id.edit_area).performClick();
        ShadowActivity.IntentForResult choose = shadowOf(edit).getNextStartedActivityForResult();
        ChooseAreaActivity area = Robolectric.buildActivity(ChooseAreaActivity.class, choose.intent).setup().get();
        ListView list = (ListView) area.findViewById(R.id.list_view);
        list.performItemClick(null, 1, 1);
        list.performItemClick(null, 0, 0);
        shadowOf(edit).receiveResult(choose.intent, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        LoginSteps.waitFor(() -> "1,0".equals(LoginSteps.cache().findFirst(UserInfo.class).getFrom()));
        assertTrue(((TextView) edit.findViewById(R.id.tv_edit_city)).getText().toString()
                .endsWith(" " + CityProvider.getCityName(edit, "1,0")));
        assertEquals("1,0", onServer(uid).getFrom());
    }
}
