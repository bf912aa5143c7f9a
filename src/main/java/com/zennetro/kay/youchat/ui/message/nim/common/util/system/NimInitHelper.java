package com.zennetro.kay.youchat.ui.message.nim.common.util.system;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * Process checks for start-up: the IM SDK runs parts of itself in extra processes of the app, and
 * the UI, the injection and the crash reporting are set up only in the main process (the one
 * named after the package).
 */
public class NimInitHelper {

    /**
     * Whether the IM SDK's init in this process is the one the app's IM set-up builds on: the SDK
     * initialises in every process of the app, the UI kit and the observers only in the main one.
     */
    public static boolean isInitialized(Context context) {
        return isMainProcess(context);
    }

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        // Unknown name: treat as the main process, which always exists.
        return processName == null || processName.equals(context.getPackageName());
    }

    private static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
