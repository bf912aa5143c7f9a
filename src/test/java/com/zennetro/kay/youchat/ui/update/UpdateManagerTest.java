package com.zennetro.kay.youchat.ui.update;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.ui.main.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Update: no dialog while the server offers nothing newer than the manifest's version; a newer one
 * published after a start shows on the next start; a newer forced version shows the dialog, whose
 * button downloads the server's file and starts the install.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    private static boolean updateDialogShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_version_desc) != null) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void noDialogForManifestsVersionThenLaterPublishedOneOnNextStart() throws Exception {
        AppStart.store().setLatestVersion("1", false, new byte[]{1});
        Robolectric.buildActivity(MainActivity.class, LoginSteps.login("13800000092", "不升级")).setup();
        assertFalse(updateDialogShown());

        // Published after that start: the next start from the launcher logs in by itself and offers it.
        AppStart.store().setLatestVersion("2", false, new byte[]{2});
        final Activity splash = AppStart.launch(0).get(0);
        LoginSteps.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        assertTrue(updateDialogShown());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("新版本 2", ((TextView) dialog.findViewById(R.id.tv_version_desc)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_upgrad_after).getVisibility());
    }

    @Test
    public void newerForcedVersionDownloadsServerFileAndStartsInstall() throws Exception {
        byte[] apk = "apk of version 2".getBytes("UTF-8");
        AppStart.store().setLatestVersion("2", true, apk);
        Robolectric.buildActivity(MainActivity.class, LoginSteps.login("13800000091", "升级")).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(updateDialogShown());
        assertEquals("新版本 2", ((TextView) dialog.findViewById(R.id.tv_version_desc)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_upgrad_after).getVisibility());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        dialog.findViewById(R.id.tv_upgrad_inmmedialy).performClick();

        // Android's download manager, which Robolectric only records, played here (on the app's context).
        Context app = ThirdPlatform.getInstance().getContext();
        long id = PreferenceUtil.getLong(app, "keyUpdateDownloadId");
        DownloadManager.Request request = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id);
        ShadowDownloadManager.ShadowRequest download = shadowOf(request);
        File apkFile = new File(download.getDestination().getPath());
        try (InputStream in = new URL(download.getUri().toString()).openStream()) {
            Files.copy(in, apkFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        download.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(apk, Files.readAllBytes(apkFile.toPath()));
        // The app keeps the context of the first application made in this process (one per process
        // on a device), so its starts are recorded by that application's instrumentation.
        ActivityThread host = ReflectionHelpers.getField(((ContextWrapper) app).getBaseContext(), "mMainThread");
        Intent install = ReflectionHelpers.callInstanceMethod(shadowOf(host.getInstrumentation()), "getNextStartedActivity");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
