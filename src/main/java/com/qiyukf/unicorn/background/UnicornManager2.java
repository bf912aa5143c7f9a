/*
 * Process-wide coordinator for power-saving checks, holding the application context and a
 * main-thread Handler. getInstance must first be called with a non-null context, because setLevel
 * relies on both fields. The static helpers read ConfigStore to tell whether a config exists and
 * whether custom push applies.
 */
package com.qiyukf.unicorn.background;

import android.content.Context;
import android.os.Handler;

import com.qiyukf.unicorn.api.SavePowerConfig;

public final class UnicornManager2 {

    public Context appContext;
    private Handler mainHandler;
    private Runnable pendingTask;

    private UnicornManager2() {
    }

    private static final class Holder {

        public static final UnicornManager2 INSTANCE = new UnicornManager2();

    }

    public static UnicornManager2 getInstance(Context context) {
        // Only the first non-null context is kept; later ones are ignored.
        if (Holder.INSTANCE.appContext == null && context != null) {
            Holder.INSTANCE.appContext = context;
            Holder.INSTANCE.mainHandler = new Handler(context.getMainLooper());
        }
        return Holder.INSTANCE;
    }

    public final void setLevel(int level) {
        // pendingTask is null only before the first call, so the alarm and the status broadcast
        // happen once.
        if (pendingTask == null) {
            BackgroundScheduler.scheduleCheck(appContext);
            StatusNotifier.broadcastStatus(ConfigStore.create().isEnabled());
        }
        // Each call cancels the pending refresh and posts a new one 30 seconds out. Rapid calls
        // therefore lead to a single deferred refresh, 30 seconds after the last call.
        mainHandler.removeCallbacks(pendingTask);
        BackgroundScheduler.runHttpTask(appContext, true);
        pendingTask = new ConfigRunnable(this);
        mainHandler.postDelayed(pendingTask, 30 * 1000);
    }

    public final void setTime(long time) {
        // Stored under "unicorn_timestamp", not under the config's "timestamp" key.
        ConfigStore.create().setTimestamp(time);
    }

    static void reportEnabled(boolean enable) {
        com.qiyukf.nimlib.ipc.CoreEvents.send(103, Boolean.valueOf(enable));
    }

    public static boolean isConfigured() {
        return ConfigStore.create().loadConfig() != null;
    }

    public static boolean isCustomPushEnabled() {
        SavePowerConfig config = ConfigStore.create().loadConfig();
        // True only when a stored config has enable set to true and a positive period.
        return config != null && config.customPush && ConfigStore.create().isEnabled();
    }

}
