/*
 * Stores the power-saving configuration and check bookkeeping in the SDK's private
 * SharedPreferences file. Each create() call opens a new wrapper on that file, and every write
 * commits synchronously. The "timestamp" key also marks whether a config exists: loadConfig
 * returns null until saveConfig has stored a non-negative one.
 */
package com.qiyukf.unicorn.background;

import android.content.Context;
import android.content.SharedPreferences;

import com.qiyukf.unicorn.api.SavePowerConfig;

public final class ConfigStore {

    public SharedPreferences prefs;

    private ConfigStore(Context context, String prefsName) {
        this.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static ConfigStore create() {
        return new ConfigStore(com.qiyukf.nimlib.SDKCache.getContext(), com.qiyukf.nimlib.SDKCache.getPrefsName());
    }

    public final boolean isEnabled() {
        SavePowerConfig config = loadConfig();
        return config != null && config.enable;
    }

    public final void saveConfig(SavePowerConfig config) {
        // Each key is committed in its own edit rather than in one combined edit.
        prefs.edit().putBoolean("enable", config.enable).commit();
        prefs.edit().putLong("timestamp", config.timestamp).commit();
        prefs.edit().putLong("period", config.sdkPeriod).commit();
        prefs.edit().putLong("interval", config.checkInterval).commit();
    }

    public final SavePowerConfig loadConfig() {
        long timestamp = prefs.getLong("timestamp", -1);
        if (timestamp < 0) {
            return null;
        }

        SavePowerConfig config = new SavePowerConfig();
        config.enable = prefs.getBoolean("enable", false);
        config.timestamp = timestamp;
        config.sdkPeriod = prefs.getLong("period", -1L);
        config.checkInterval = prefs.getLong("interval", -1L);
        // Not stored; it is worked out on each load. For example, enabled with a period of 0 gives
        // customPush false.
        config.customPush = config.enable && config.sdkPeriod > 0;
        return config;
    }

    public final void setLastCheckTime(long checkTime) {
        prefs.edit().putLong("last_check_time", checkTime).commit();
    }

    public final void clearConfig() {
        // Removes every key in the file, including last_check_time, the count and
        // unicorn_timestamp, not just the config keys.
        prefs.edit().clear().commit();
    }

    public final void setCount(int count) {
        prefs.edit().putInt("unicorn_ws_count", count).commit();
    }

    /**
     * Kept apart from the "timestamp" key that loadConfig uses to tell whether a config exists.
     */
    public final void setTimestamp(long timestamp) {
        prefs.edit().putLong("unicorn_timestamp", timestamp).commit();
    }

    public final int getCount() {
        return prefs.getInt("unicorn_ws_count", 0);
    }

}
