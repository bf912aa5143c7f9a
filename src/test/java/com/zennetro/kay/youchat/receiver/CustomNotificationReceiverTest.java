package com.zennetro.kay.youchat.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.ui.watch.view.WatchLiveActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A followed anchor goes live: the server's notice reaches the fan's app through the IM SDK's
 * broadcast and becomes a system notification that opens the live room.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomNotificationReceiverTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void liveNoticeOfFollowedAnchorOpensTheRoom() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginSteps.Account anchor = LoginSteps.account("13900000301", "小明");
        LoginSteps.login("13900000302", null);
        LoginSteps.waitFor(() -> LoginSteps.api().followUser(LoginSteps.session().getLiveToken(), anchor.uid, "1")
                .toBlocking().first());
        String roomId = LoginSteps.api().createLiveRoom(anchor.token, "直播", "0", "0").toBlocking().first().getInfo().getRoomid();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = LoginSteps.waitFor(() -> shadowOf(manager).getAllNotifications().isEmpty()
                ? null : shadowOf(manager).getAllNotifications());
        assertEquals(1, posted.size());
        assertEquals("小明开播了", shadowOf(posted.get(0)).getContentText());
        posted.get(0).contentIntent.send();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WatchLiveActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(roomId, open.getStringExtra("roomid"));
        assertEquals(anchor.uid, open.getStringExtra("uid"));
    }
}
