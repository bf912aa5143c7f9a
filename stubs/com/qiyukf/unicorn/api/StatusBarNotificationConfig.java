/*
 * Stand-in for the customer-service SDK's status-bar notification settings.
 */
package com.qiyukf.unicorn.api;

import android.app.Activity;

public class StatusBarNotificationConfig {

    public Class<? extends Activity> notificationEntrance;
}
