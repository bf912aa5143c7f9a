package com.zennetro.kay.youchat;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start: the launcher screen runs the start-up call against the server and hands on to the
 * login screen by itself.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void launcherHandsOnToLogin() throws Exception {
        List<Activity> shown = AppStart.launch(Long.getLong("start.millis", 5000));
        assertTrue(shown.size() >= 2);
        assertEquals("SplashActivity", shown.get(0).getClass().getSimpleName());
        assertEquals("LoginActivity", shown.get(1).getClass().getSimpleName());
    }
}
