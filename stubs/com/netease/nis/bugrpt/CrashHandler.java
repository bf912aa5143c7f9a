/*
 * Stand-in for the crash-report SDK (the SDK is not served and its server can't be had): it
 * writes reports to the Android log instead of uploading them.
 */
package com.netease.nis.bugrpt;

import android.content.Context;
import android.util.Log;

import com.netease.nis.bugrpt.user.UserStrategy;

public final class CrashHandler {
    private static final String TAG = "bugrpt";
    private static String userTag;

    public static void init(Context context, UserStrategy strategy) {
        Log.i(TAG, "crash reports for app " + strategy.getAppId() + " go to the log");
    }

    public static void uploadCatchedException(Throwable throwable) {
        Log.e(TAG, "caught exception (user " + userTag + ")", throwable);
    }

    public static void setUserTag(String tag) {
        userTag = tag;
    }
}
