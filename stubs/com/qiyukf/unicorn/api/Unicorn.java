/*
 * Stand-in for the customer-service SDK's entry point. init keeps the context, app key, options,
 * image loader and user info. The service is available once init has had its options;
 * openServiceActivity then opens a plain stand-in screen with the given title. The
 * customer-service server can't be had, so nothing unread arrives.
 */
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qiyukf.nimlib.SDKCache;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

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
        return options != null;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Intent intent = new Intent(context, ServiceMessageActivity.class).putExtra(ServiceMessageActivity.EXTRA_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static int getUnreadCount() {
        return unreadCount;
    }

    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }
}
