/*
 * Stand-in for the IM SDK's status bar notification settings (the SDK is not served).
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

public class StatusBarNotificationConfig implements Serializable {
    public Class<?> notificationEntrance;
    public int notificationSmallIconId;
    public String notificationSound;
    public boolean ring = true;
    public boolean vibrate = true;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
}
