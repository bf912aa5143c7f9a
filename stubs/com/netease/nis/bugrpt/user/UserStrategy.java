/*
 * Stand-in for the crash-report SDK's settings (the SDK is not served and reports to a server
 * that can't be had).
 */
package com.netease.nis.bugrpt.user;

import android.content.Context;

public class UserStrategy {
    private final Context context;
    private String appId;
    private String channel;

    public UserStrategy(Context context) {
        this.context = context;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
