package com.zennetro.kay.youchat.ui.update;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.ui.main.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Update: when the server offers a newer version, the main screen shows the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void newerServerVersionShowsUpdateDialogThatLaterCloses() throws Exception {
        AppStart.store().setLatestVersion("999");
        Intent main = LoginSteps.login("13800000091", "升级");
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("新版本 999", ((TextView) dialog.findViewById(R.id.tv_version_desc)).getText().toString());
        dialog.findViewById(R.id.tv_upgrad_after).performClick();
        assertFalse(dialog.isShowing());
    }
}
