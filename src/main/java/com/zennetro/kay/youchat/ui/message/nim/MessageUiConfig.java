package com.zennetro.kay.youchat.ui.message.nim;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.zennetro.kay.youchat.common.PreferenceUtil;

/**
 * Application-wide state of the message screens: the context, the signed-in IM account and the
 * status bar notification settings handed to the SDK.
 */
public class MessageUiConfig {

    private static Context context;
    private static StatusBarNotificationConfig notificationConfig;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The IM account saved at login ("" when signed out).
     */
    public static String getAccount() {
        String account = PreferenceUtil.getString(context, "neteaseUid");
        return account == null ? "" : account;
    }

    public static void setNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }
}
