/*
 * Stand-in for the customer-service SDK's entry point. init keeps the context, app key, options,
 * image loader and user info. The customer-service server can't be had, so the service is never
 * available, no chat screen opens and nothing unread arrives.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.nimlib.SDKCache;

public class Unicorn {

    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static YSFUserInfo userInfo;
    private static boolean notificationOn = true;
    private static int unreadCount;

    public static boolean init(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader loader) {
        if (context == null || appKey == null) {
            return false;
        }
        SDKCache.init(context, appKey);
        options = ysfOptions;
        imageLoader = loader;
        return true;
    }

    public static void updateOptions(YSFOptions ysfOptions) {
        options = ysfOptions;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static boolean isServiceAvailable() {
        return false;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }

    public static int getUnreadCount() {
        return unreadCount;
    }

    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }
}
