package com.zennetro.kay.youchat.thirdplatform.netease;

import android.content.Context;
import android.os.Looper;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.ui.message.nim.config.preference.NimNotificationConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The IM set-up: the IM login the app's login saved signs in again when the client starts, user
 * info comes from the local store else from the server, the notification switch is kept, and
 * logout drops the saved login. One test: the app keeps its context in statics set once per process.
 */
@RunWith(RobolectricTestRunner.class)
public class NetEaseManagerTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void savedLoginSignsInAndUserInfoComesFromStoreElseServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        final NetEaseManager manager = NetEaseManager.getInstance();
        LoginSteps.login("13900000001", "小明");
        final String other = LoginSteps.account("13900000002", "小红").uid;
        // the IM client goes (as when the process ends); started again, it signs in with the saved login
        NIMClient.getService(AuthService.class).logout();
        manager.initClient();
        LoginSteps.waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED);

        // not known locally: none yet, and the server is asked
        assertNull(manager.getUserInfo(other));
        LoginSteps.waitFor(() -> LoginSteps.cache().findFirstWhere(OtherInfo.class, "uid", other));
        assertEquals("小红", manager.getUserInfo(other).getNickname());
        // what the IM screens show for that account
        assertEquals("小红", SdkContext.getOptions().userInfoProvider.getUserInfo(other).getName());

        manager.toggleNotification(false);
        assertFalse(NimNotificationConfig.isNotificationEnabled());
        assertFalse(NIMClient.isNotificationEnabled());

        NetEaseManager.logout();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertEquals("", PreferenceUtil.getString(app, "neteaseToken"));
    }
}
