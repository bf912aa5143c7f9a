package com.zennetro.kay.youchat;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A failed start: with the back end unreachable, the launcher screen shows the launch-failed
 * dialog and waits for its confirm, which closes the screen; no login screen opens under it.
 * (Its own class: the app is pointed at the server before the application is made.)
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartFailureTest {

    @BeforeClass
    public static void unreachableServer() throws Exception {
        // A port of this machine that nothing listens on once the socket is closed.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("youchat.server", "http://127.0.0.1:" + socket.getLocalPort());
        }
    }

    @Test
    public void launchFailedDialogWaitsForItsConfirm() throws Exception {
        final Activity splash = AppStart.launch(0).get(0);
        LoginSteps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.tip_app_launch_failed),
                ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));   // the splash screen's shortest time
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_neg).performClick();
        assertTrue(splash.isFinishing());
    }
}
