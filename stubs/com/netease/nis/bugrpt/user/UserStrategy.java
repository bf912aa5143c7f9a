// Stand-in for the NetEase crash-report SDK (bugrpt, not served): the reporting settings.
package com.netease.nis.bugrpt.user;

import android.content.Context;

public class UserStrategy {

    private final Context context;
    private String appId;
    private String channel;

    public UserStrategy(Context context) {
        this.context = context;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
