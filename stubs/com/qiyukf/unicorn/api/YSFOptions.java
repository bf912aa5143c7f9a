/*
 * Stand-in for the customer-service SDK's options given at init.
 */
package com.qiyukf.unicorn.api;

public class YSFOptions {

    public StatusBarNotificationConfig statusBarNotificationConfig;
    public SavePowerConfig savePowerConfig;
    public UICustomization uiCustomization;
}
