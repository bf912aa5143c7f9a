package com.zennetro.kay.youchat.ui.message.nim.config.preference;

import android.content.SharedPreferences;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.zennetro.kay.youchat.ui.message.nim.config.NimConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saved notification settings of the IM SDK: whether notifications are on (default on) and the
 * status bar config.
 */
public class NimNotificationConfig {

    private static final String KEY_ENABLED = "notification_enabled";
    private static final String KEY_STATUS_CONFIG = "status_config";

    public static boolean isNotificationEnabled() {
        return NimConfig.getPreferences().getBoolean(KEY_ENABLED, true);
    }

    public static void setNotificationEnabled(boolean enabled) {
        NimConfig.getPreferences().edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    /**
     * The saved config, or null when none was saved or it cannot be read.
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = NimConfig.getPreferences().getString(KEY_STATUS_CONFIG, null);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            StatusBarNotificationConfig config = new StatusBarNotificationConfig();
            config.notificationSmallIconId = object.optInt("notificationSmallIconId", config.notificationSmallIconId);
            config.notificationSound = object.has("notificationSound") ? object.getString("notificationSound") : null;
            config.ledARGB = object.optInt("ledARGB", config.ledARGB);
            config.ledOnMs = object.optInt("ledOnMs", config.ledOnMs);
            config.ledOffMs = object.optInt("ledOffMs", config.ledOffMs);
            return config;
        } catch (JSONException e) {
            return null;
        }
    }

    public static void saveStatusConfig(StatusBarNotificationConfig config) {
        SharedPreferences.Editor editor = NimConfig.getPreferences().edit();
        if (config == null) {
            editor.remove(KEY_STATUS_CONFIG).apply();
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("notificationSmallIconId", config.notificationSmallIconId);
            if (config.notificationSound != null) {
                object.put("notificationSound", config.notificationSound);
            }
            object.put("ledARGB", config.ledARGB);
            object.put("ledOnMs", config.ledOnMs);
            object.put("ledOffMs", config.ledOffMs);
        } catch (JSONException e) {
            return;
        }
        editor.putString(KEY_STATUS_CONFIG, object.toString()).apply();
    }
}
