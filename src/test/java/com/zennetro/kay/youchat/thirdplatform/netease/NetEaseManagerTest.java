package com.zennetro.kay.youchat.thirdplatform.netease;

import android.content.Context;
import android.os.Looper;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.bean.uc.UCMobileLoginData;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.ui.message.nim.config.preference.NimNotificationConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The IM set-up: the saved IM login signs in (its callback told once), user info comes from the
 * local store else from the server, the notification switch is kept, and logout drops the saved
 * login. One test: the app keeps its context in statics set once per process.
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
        final RealmManager store = manager.dataRepository;
        final Session me = login(manager.api, "13900000001", "小明");
        store.save(me);
        PreferenceUtil.putString(app, "neteaseUid", me.getLiveUid());
        PreferenceUtil.putString(app, "neteaseToken", me.getLiveToken());
        manager.initClient();
        waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED);
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());

        // A login whose answer is in before its callback is set tells that callback once.
        final int[] told = {0};
        AbortableFuture<LoginInfo> again = NIMClient.getService(AuthService.class)
                .login(new LoginInfo(me.getLiveUid(), me.getLiveToken()));
        Thread.sleep(300);
        again.setCallback(new RequestCallbackWrapper<LoginInfo>() {
            public void onResult(int code, LoginInfo result, Throwable exception) {
                told[0]++;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, told[0]);

        // not known locally: none yet, and the server is asked
        assertNull(manager.getUserInfo(me.getLiveUid()));
        waitFor(() -> store.findFirstWhere(OtherInfo.class, "uid", me.getLiveUid()) != null);
        assertEquals("小明", manager.getUserInfo(me.getLiveUid()).getNickname());
        // what the IM screens show for that account
        assertEquals("小明", SdkContext.getOptions().userInfoProvider.getUserInfo(me.getLiveUid()).getName());

        manager.toggleNotification(false);
        assertFalse(NimNotificationConfig.isNotificationEnabled());
        assertFalse(NIMClient.isNotificationEnabled());

        NetEaseManager.logout();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertEquals("", PreferenceUtil.getString(app, "neteaseToken"));
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 50 && !condition.call(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static Session login(YouChatApi api, String mobile, String nickname) {
        api.sendSmsCode(null, mobile).toBlocking().first();
        UCMobileLoginData uc = api.loginMobile(mobile, AppStart.store().smsCode(mobile)).toBlocking().first().getData();
        String uctoken = api.loginWithSession(uc.getUId(), uc.getSession(), uc.getAuthkey()).toBlocking().first()
                .getUctoken();
        return api.loginNetEase(uctoken, nickname, "1", "").toBlocking().first().getData();
    }
}
