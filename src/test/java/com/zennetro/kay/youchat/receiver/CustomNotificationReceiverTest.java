package com.zennetro.kay.youchat.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.zennetro.kay.youchat.ui.watch.view.WatchLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A friend's "now live" notice, broadcast by the IM SDK, becomes a system notification that opens
 * the live room.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomNotificationReceiverTest {

    @Test
    public void liveNoticePostsNotificationOpeningTheRoom() {
        Context app = RuntimeEnvironment.getApplication();
        CustomNotification notice = new CustomNotification();
        notice.setSessionType(SessionTypeEnum.P2P);
        notice.setContent("{\"notice\":\"1\"}");
        notice.setApnsText("小明开播了");
        Map<String, Object> payload = new HashMap<>();
        payload.put("roomid", "77");
        payload.put("uid", "10001");
        payload.put("live_type", "0");
        notice.setPushPayload(payload);
        app.sendBroadcast(new Intent(app.getPackageName() + ".ACTION.RECEIVE_CUSTOM_NOTIFICATION")
                .setPackage(app.getPackageName())
                .putExtra("com.netease.nim.EXTRA.BROADCAST_MSG", notice));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("小明开播了", shadowOf(posted.get(0)).getContentText());
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(WatchLiveActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("77", open.getStringExtra("roomid"));
        assertEquals("10001", open.getStringExtra("uid"));
    }
}
