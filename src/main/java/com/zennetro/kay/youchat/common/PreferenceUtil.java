package com.zennetro.kay.youchat.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类. Every value lives in the "live_config" preferences file, the same file
 * AppHolder reads.
 */
public class PreferenceUtil {

    private static final String PREFS_NAME = "live_config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored string, or null when the key is absent.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * The stored int, or -1 when the key is absent (so an unset value matches no stored state).
     */
    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, -1);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * The stored long, or null when the key is absent.
     */
    public static Long getLong(Context context, String key) {
        SharedPreferences sp = prefs(context);
        return sp.contains(key) ? sp.getLong(key, 0L) : null;
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
