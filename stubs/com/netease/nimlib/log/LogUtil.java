/*
 * Stand-in for the IM SDK's logger (the SDK is not served): writes to the Android log.
 */
package com.netease.nimlib.log;

import android.util.Log;

public final class LogUtil {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
