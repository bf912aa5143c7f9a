/*
 * Handles custom notification broadcasts from the NetEase IM SDK and turns the ones marked as live
 * announcements into either an in-app bus event or a system notification. onReceive filters by
 * action, reads the CustomNotification, parses its JSON content and copies the push payload into
 * the shared intent field. It then checks the foreground activity with getTopActivityClassName. It
 * either posts to the bus or calls one of the two show methods, which finish that same intent and
 * use it as the notification's tap target.
 */
package com.zennetro.kay.youchat.receiver;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.solriren.library.a.BusProvider;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.LivingNotificationBean;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.ui.main.view.NoticeActivity;
import com.zennetro.kay.youchat.ui.watch.view.WatchLiveActivity;

import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接收自定义通知的广播接收器
 */
public class CustomNotificationReceiver extends BroadcastReceiver {

    /**
     * Launch intent built by onReceive for the current broadcast and then completed by
     * showNoticeNotification or showLiveNotification. Those methods use it without a null check,
     * so they may only run after onReceive has assigned it. Each qualifying broadcast replaces it.
     */
    private Intent intent;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Only broadcasts whose action is the package name plus this suffix are handled. For
        // package p the action must be p.ACTION.RECEIVE_CUSTOM_NOTIFICATION, and every other
        // action is ignored.
        String receive_notification_content = context.getPackageName() + ".ACTION.RECEIVE_CUSTOM_NOTIFICATION";

        String ACTION_RECEIVE_MSG = context.getPackageName() + ".ACTION.RECEIVE_MSG";
        if (receive_notification_content.equals(intent.getAction())) {

            // The notification arrives as a Serializable extra; if the extra is absent this yields
            // null and the broadcast is dropped.
            CustomNotification message = (CustomNotification) intent.getSerializableExtra("com.netease.nim.EXTRA.BROADCAST_MSG");
            if (message != null) {
                SessionTypeEnum sessionType = message.getSessionType();
                String apnsText = message.getApnsText();
                String content = message.getContent();
                String fromAccount = message.getFromAccount();
                String sessionId = message.getSessionId();

                LogUtil.logDebug("type", sessionType.getValue() + "");
                LogUtil.logDebug("text", apnsText);
                LogUtil.logDebug("content", content);
                LogUtil.logDebug("id", fromAccount);
                LogUtil.logDebug("session id", sessionId);

                // notice starts empty, so content that is not valid JSON, or JSON without a
                // "notice" key (optString then returns ""), fails the "1" check below and shows
                // nothing.
                String notice = "";
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    notice = jsonObject.optString("notice");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("1".equals(notice)) {
                    Map<String, Object> payload = message.getPushPayload();
                    if (payload != null) {
                        // The intent starts with the MAIN action, and its target class is set
                        // later by the show method. Each value goes through String.valueOf, so a
                        // key missing from the payload becomes the text "null" rather than a
                        // missing extra.
                        this.intent = new Intent("android.intent.action.MAIN");
                        this.intent.putExtra("roomid", String.valueOf(payload.get("roomid")));
                        this.intent.putExtra("uid", String.valueOf(payload.get("uid")));
                        this.intent.putExtra("rtmpurl", String.valueOf(payload.get("rtmpurl")));
                        this.intent.putExtra("icon", String.valueOf(payload.get("icon")));
                        this.intent.putExtra("id", String.valueOf(payload.get("id")));
                        this.intent.putExtra("nickname", String.valueOf(payload.get("nickname")));
                        this.intent.putExtra("live_type", String.valueOf(payload.get("live_type")));
                        this.intent.putExtra("live_cost", String.valueOf(payload.get("live_cost")));
                        this.intent.putExtra("level", String.valueOf(payload.get("level")));
                        this.intent.putExtra("sex", String.valueOf(payload.get("sex")));
                        this.intent.putExtra("causerie", String.valueOf(payload.get("causerie")));

                        // The same payload values are read again into locals for logging and for
                        // the bus event. icon_small and icon_middle are only logged and never put
                        // on the intent.
                        String id = String.valueOf(payload.get("id"));
                        String roomid = String.valueOf(payload.get("roomid"));
                        String uid = String.valueOf(payload.get("uid"));
                        String rtmpurl = String.valueOf(payload.get("rtmpurl"));
                        String icon = String.valueOf(payload.get("icon"));
                        String icon_small = String.valueOf(payload.get("icon_small"));
                        String icon_middle = String.valueOf(payload.get("icon_middle"));
                        String nickname = String.valueOf(payload.get("nickname"));
                        String live_cost = String.valueOf(payload.get("live_cost"));
                        String live_type = String.valueOf(payload.get("live_type"));
                        String level = String.valueOf(payload.get("level"));
                        String sex = String.valueOf(payload.get("sex"));
                        String causerie = String.valueOf(payload.get("causerie"));

                        LogUtil.logDebug("id", id);
                        LogUtil.logDebug("roomid", roomid);
                        LogUtil.logDebug("uid", uid);
                        LogUtil.logDebug("rtmpurl", rtmpurl);
                        LogUtil.logDebug("icon_small", icon_small);
                        LogUtil.logDebug("icon_middle", icon_middle);
                        LogUtil.logDebug("icon", icon);

                        // When the user is already on WatchLiveActivity, no system notification is
                        // shown. The data is posted on the bus under the "your_friend_was_living"
                        // tag instead, with apnsText passed as both the first and last constructor
                        // argument.
                        String className = getTopActivityClassName(context);
                        if (WatchLiveActivity.class.getName().equals(className)) {
                            BusProvider.getBus().post("your_friend_was_living", new LivingNotificationBean(
                                    apnsText, id, roomid, uid, rtmpurl, icon, nickname, live_type, live_cost, level, causerie, sex, apnsText
                            ));
                        } else {
                            // live_type "1" opens NoticeActivity. Any other value, including
                            // "null" from a missing key, opens WatchLiveActivity. apnsText serves
                            // as ticker, title and text alike.
                            if ("1".equals(live_type)) {
                                showNoticeNotification(context, apnsText, apnsText, apnsText);
                            } else {
                                showLiveNotification(context, apnsText, apnsText, apnsText);
                            }
                        }
                    }
                }
            }
        }
    }

    //获取栈顶应用Activity类名
    private String getTopActivityClassName(Context context) {
        // getRunningTasks(1) asks for at most the front task. A null or empty result returns "",
        // which never equals the WatchLiveActivity name, so the caller falls through to a system
        // notification.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if (runningTaskInfos == null || runningTaskInfos.isEmpty()) {
            return "";
        }
        ActivityManager.RunningTaskInfo topActivityInfo = runningTaskInfos.get(0);
        String className = topActivityInfo.topActivity.getClassName();
        LogUtil.logDebug("className: " + className);
        return className;
    }

    private void showNoticeNotification(Context context, String title, String summary, String content) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Completes the shared intent for NoticeActivity. FLAG_ACTIVITY_NEW_TASK is required
        // because the activity is started from outside an activity context. The extras
        // notification=1 and text=content are added on top of the payload extras.
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClass(context, NoticeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.putExtra("notification", 1);
        intent.putExtra("text", content);
        // A random request code gives each PendingIntent its own identity, so a newer notification
        // does not overwrite the extras held by an older one. FLAG_ONE_SHOT lets it fire only
        // once.
        int randNumId = new Random().nextInt();
        PendingIntent p = PendingIntent.getActivity(context, randNumId, intent, PendingIntent.FLAG_ONE_SHOT);
        Notification notification = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.icon).setTicker(title).setContentTitle(summary).setContentText(content).setContentIntent(p).build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // The fixed id 0 means each notification from either show method replaces the one
        // currently displayed. FLAG_AUTO_CANCEL removes it when tapped.
        manager.notify(0, notification);
    }

    private void showLiveNotification(Context context, String title, String summary, String content) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Same steps as showNoticeNotification, but the target is WatchLiveActivity and no
        // notification or text extras are added, so the activity receives only the payload extras.
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClass(context, WatchLiveActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        int randNumId = new Random().nextInt();
        PendingIntent p = PendingIntent.getActivity(context, randNumId, intent, PendingIntent.FLAG_ONE_SHOT);
        Notification notification = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.icon).setTicker(title).setContentTitle(summary).setContentText(content).setContentIntent(p).build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        manager.notify(0, notification);
    }
}
