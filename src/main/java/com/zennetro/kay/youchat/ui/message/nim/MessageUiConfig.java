package com.zennetro.kay.youchat.ui.message.nim;

import android.content.Context;

import com.jalnolia.uikit.UiKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * What the chat screens need app-wide: the application context, the signed-in IM account and the
 * notification settings in force.
 */
public class MessageUiConfig {

    private static Context context;
    private static StatusBarNotificationConfig notificationConfig;

    public static void init(Context context) {
        MessageUiConfig.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /** The IM account the chat kit was given at sign-in. */
    public static String getAccount() {
        return UiKit.getAccount();
    }

    public static void setNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }
}
