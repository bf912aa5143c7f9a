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

import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Edit, on a new account from the launcher: the birthday chosen on the make-up page shows as the
 * same date and age here; the nickname, the area and the birthday picked here change on the server
 * and in the stored user, and the profile shows the age. Back, once a birthday is picked, leaves
 * the page.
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

    private static void pick(int year, int month, int day) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.np_picker_year)).setValue(year);
        ((NumberPicker) picker.findViewById(R.id.np_picker_month)).setValue(month);
        ((NumberPicker) picker.findViewById(R.id.np_picker_day)).setValue(day);
        picker.findViewById(R.id.tv_picker_confirm).performClick();
    }

    @Test
    public void birthdayNicknameAndAreaShowAndReachServer() throws Exception {
        LoginActivity login = LoginSteps.openLogin();
        LoginSteps.phoneLogin(login, "13800000022");
        View makeUp = login.findFragment(MakeUpInfoFragment.class).getView();
        makeUp.findViewById(R.id.rl_mk_age).performClick();
        pick(2000, 6, 15);
        shadowOf(Looper.getMainLooper()).idle();   // the bound clicks take one at a time
        String shown = ((TextView) makeUp.findViewById(R.id.tv_mk_age)).getText().toString();
        assertTrue(shown, shown.endsWith(" 2000-06-15"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, LoginSteps.fillProfile(login, "旧名")).setup().get();
        main.findViewById(R.id.iv_me).performClick();
        LoginSteps.waitFor(() -> LoginSteps.cache().findFirst(UserInfo.class) != null
                && !TextUtils.isEmpty(LoginSteps.cache().findFirst(UserInfo.class).getBirth()));
        final EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        assertEquals(shown, ((TextView) edit.findViewById(R.id.tv_edit_age)).getText().toString());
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

        // The birthday picked here goes in seconds, as the make-up page sends it, and shows with its age.
        edit.findViewById(R.id.edit_age).performClick();
        pick(2000, 2, 29);
        final String birth = String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse("2000-02-29").getTime() / 1000);
        LoginSteps.waitFor(() -> birth.equals(LoginSteps.cache().findFirst(UserInfo.class).getBirth()));
        assertEquals(birth, onServer(uid).getBirth());
        final String age = ((TextView) edit.findViewById(R.id.tv_edit_age)).getText().toString();
        assertTrue(age, age.endsWith(" 2000-02-29"));
        OtherActivity profile = Robolectric.buildActivity(OtherActivity.class, new Intent().putExtra("uid", uid)).setup().get();
        final TextView shownAge = (TextView) profile.findViewById(R.id.tv_show_age);
        LoginSteps.waitFor(() -> shownAge.getText().toString().startsWith(age.substring(0, age.indexOf(' ') + 1)));
    }

    @Test
    public void backAfterPickingBirthdayLeavesPage() throws Exception {
        LoginSteps.login("13800000023", "小明");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_me).performClick();
        LoginSteps.waitFor(() -> main.findViewById(R.id.iv_edit_info).isShown());
        main.findViewById(R.id.iv_edit_info).performClick();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class,
                LoginSteps.waitFor(() -> shadowOf(main).getNextStartedActivity())).setup().get();
        edit.findViewById(R.id.edit_age).performClick();
        pick(1995, 3, 8);
        final String birth = String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse("1995-03-08").getTime() / 1000);
        LoginSteps.waitFor(() -> birth.equals(LoginSteps.cache().findFirst(UserInfo.class).getBirth()));

        edit.onBackPressed();
        assertTrue(edit.isFinishing());
    }
}
