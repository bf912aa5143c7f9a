/*
 * Schedules, cancels and starts the periodic message check. scheduleCheck sets a repeating wake-up
 * alarm that delivers the CHECK_MESSAGE action to NimReceiver. Its timing comes from the stored
 * check interval and the last successful check time. cancelCheck removes the alarm by rebuilding
 * the same broadcast, and runHttpTask starts an HttpTask.
 */
package com.qiyukf.unicorn.background;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.qiyukf.nimlib.service.NimReceiver;
import com.qiyukf.unicorn.api.SavePowerConfig;

public final class BackgroundScheduler {

    public static void scheduleCheck(Context context) {
        SavePowerConfig config = ConfigStore.create().loadConfig();
        // checkInterval is in seconds. With no stored config the result is -1, and a negative
        // stored interval also fails the check below, so nothing is scheduled.
        long interval = (config == null) ? -1 : config.checkInterval * 1000L;
        if (interval >= 0) {
            // The interval here is in milliseconds, so a zero interval becomes 900.
            interval = Math.max(interval, 900);

            Intent intent = new Intent(context, NimReceiver.class);
            intent.setAction("com.qiyukf.unicorn.ACTION.CHECK_MESSAGE");
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                if (pendingIntent != null) {
                    // With no recorded check the default is now, so the first delay is a full
                    // interval.
                    long lastCheckTime = ConfigStore.create().prefs.getLong("last_check_time", System.currentTimeMillis());
                    // Example: an interval of 60000 with the last check 20000 ms ago gives a first
                    // alarm in 40000 ms, then one every 60000 ms. An overdue check clamps to 0 and
                    // fires at once.
                    long delay = interval - (System.currentTimeMillis() - lastCheckTime);
                    alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + Math.max(delay, 0), interval, pendingIntent);
                }
            }
        }
    }

    public static void runHttpTask(Context context, boolean updateTimestamp) {
        // The same context is used as the task's context and as its appContext.
        new HttpTask(context, "Unicorn_HTTP", updateTimestamp, context).execute();
    }

    public static void cancelCheck(Context context) {
        // Uses the same component, action and request code 0 as scheduleCheck, so this matches the
        // alarm it set.
        Intent intent = new Intent(context, NimReceiver.class);
        intent.setAction("com.qiyukf.unicorn.ACTION.CHECK_MESSAGE");
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            if (pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
            }
        }
    }

}
