package com.zennetro.kay.youchat;

import com.netease.nimlib.SdkContext;
import com.zennetro.kay.youchat.bean.SplashBean;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/**
 * Start-up: Robolectric creates the application from the manifest; its graph is built and
 * injected, the platform set up, and the graph's API reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class YouChatApplicationTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void startUpBuildsGraphInjectsAndSetsUpPlatform() {
        YouChatApplication app = (YouChatApplication) RuntimeEnvironment.getApplication();
        AppComponent component = app.getComponent();
        assertNotNull(component);
        assertSame(component.getSharedPrefs(), app.realmManager);
        assertSame(component.getSharedPrefs(), component.getSharedPrefs());
        assertNotNull(app.httpClient);
        assertEquals(20000, app.httpClient.connectTimeoutMillis());
        assertSame(app, ThirdPlatform.getInstance().getApplication());
        assertSame(component, ThirdPlatform.getInstance().getAppComponent());
        // the IM SDK is set up with the app's options
        assertNotNull(SdkContext.getOptions().userInfoProvider);

        SplashBean splash = component.getChatRepository().getSplash("1").toBlocking().first();
        assertEquals(System.getProperty("youchat.server"), splash.getApp_url());
    }
}
