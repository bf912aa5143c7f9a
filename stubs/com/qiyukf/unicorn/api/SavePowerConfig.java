/*
 * Stand-in for the customer-service SDK's power-saving settings: whether the background check is
 * on, when the settings were issued, the SDK period and the check interval (seconds).
 */
package com.qiyukf.unicorn.api;

public class SavePowerConfig {

    public boolean enable;
    public long timestamp;
    public long sdkPeriod;
    public long checkInterval;
    public boolean customPush;
}
