/*
 * Stand-in for the QQ open SDK's QQToken: the app id and the fields the app sets.
 */
package com.tencent.connect.auth;

public class QQToken {

    private final String appId;
    private String openId;
    private int authSource;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAuthSource(int authSource) {
        this.authSource = authSource;
    }
}
