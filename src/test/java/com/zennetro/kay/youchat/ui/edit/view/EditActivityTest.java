package com.zennetro.kay.youchat.ui.edit.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.common.CityProvider;
import com.zennetro.kay.youchat.ui.login.view.LoginActivity;
import com.zennetro.kay.youchat.ui.login.view.MakeUpInfoFragment;
import com.zennetro.kay.youchat.ui.main.view.MainActivity;
import com.zennetro.kay.youchat.ui.other.view.OtherActivity;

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

/**
 * Edit: the nickname and the area change on the server and in the stored user; the birthday chosen
 * on the make-up page shows as the same date and age here and on the profile.
 */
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

    @Test
    public void birthdayChosenOnMakeUpPageShowsOnEditScreenAndProfile() throws Exception {
        LoginSteps.cache().deleteAll(UserInfo.class);
        LoginActivity login = LoginSteps.openLogin();
        LoginSteps.phoneLogin(login, "13800000022");
        View makeUp = login.findFragment(MakeUpInfoFragment.class).getView();
        makeUp.findViewById(R.id.rl_mk_age).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.np_picker_year)).setValue(2000);
        ((NumberPicker) picker.findViewById(R.id.np_picker_month)).setValue(6);
        ((NumberPicker) picker.findViewById(R.id.np_picker_day)).setValue(15);
        picker.findViewById(R.id.tv_picker_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // the bound clicks take one at a time
        String shown = ((TextView) makeUp.findViewById(R.id.tv_mk_age)).getText().toString();
        assertTrue(shown, shown.endsWith(" 2000-06-15"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, LoginSteps.fillProfile(login, "生日")).setup().get();
        main.findViewById(R.id.iv_me).performClick();
        LoginSteps.waitFor(() -> LoginSteps.cache().findFirst(UserInfo.class) != null
                && !TextUtils.isEmpty(LoginSteps.cache().findFirst(UserInfo.class).getBirth()));
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        assertEquals(shown, ((TextView) edit.findViewById(R.id.tv_edit_age)).getText().toString());
        OtherActivity profile = Robolectric.buildActivity(OtherActivity.class,
                new Intent().putExtra("uid", LoginSteps.cache().findFirst(UserInfo.class).getUid())).setup().get();
        final TextView age = (TextView) profile.findViewById(R.id.tv_show_age);
        LoginSteps.waitFor(() -> age.getText().toString().startsWith(shown.substring(0, shown.indexOf(' ') + 1)));
    }
}
