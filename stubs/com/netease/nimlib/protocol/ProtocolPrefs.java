/*
 * Stand-in for the IM SDK's protocol preferences (the SDK is not served): strings kept in the
 * app's SharedPreferences file "nim_protocol".
 */
package com.netease.nimlib.protocol;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.SdkContext;

public final class ProtocolPrefs {
    private static SharedPreferences prefs() {
        Context context = SdkContext.getContext();
        return context == null ? null : context.getSharedPreferences("nim_protocol", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString(key, null);
    }

    public static void putString(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
