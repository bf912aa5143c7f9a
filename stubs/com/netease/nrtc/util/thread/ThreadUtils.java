/*
 * Stand-in for the RTC SDK's thread helper (the SDK is not served): joins a thread for at most
 * two seconds and tells whether it ended.
 */
package com.netease.nrtc.util.thread;

public final class ThreadUtils {
    public static boolean join(Thread thread) {
        try {
            thread.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return !thread.isAlive();
    }
}
