package com.zennetro.kay.youchat.ui.message.nim.common.framework.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * Text of a crash log file. Its first line is "count: N", which CrashLogWriter reads back to raise
 * the count when the same trace happens again.
 */
class CrashLogFormatter {

    static String buildLog(Context context, boolean isCrash, String time, String stacktrace, int count) {
        StringBuilder sb = new StringBuilder();
        sb.append("count: ").append(count).append('\n');
        sb.append("time: ").append(time).append('\n');
        sb.append("type: ").append(isCrash ? "crash" : "error").append('\n');
        sb.append("device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(", android ").append(Build.VERSION.RELEASE).append('\n');
        String version = "unknown";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName + " (" + info.versionCode + ")";
        } catch (Exception e) {
            e.printStackTrace();
        }
        sb.append("version: ").append(version).append('\n');
        sb.append('\n').append(stacktrace).append('\n');
        return sb.toString();
    }
}
