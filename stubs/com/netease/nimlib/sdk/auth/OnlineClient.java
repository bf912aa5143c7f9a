/*
 * Stand-in for the IM SDK's record of another client logged in to the same account (the SDK is
 * not served).
 */
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class OnlineClient implements Serializable {
    private final String clientId;
    private final int clientType;
    private final String os;
    private final long loginTime;

    public OnlineClient(String clientId, int clientType, String os, long loginTime) {
        this.clientId = clientId;
        this.clientType = clientType;
        this.os = os;
        this.loginTime = loginTime;
    }

    public String getClientId() {
        return clientId;
    }

    public int getClientType() {
        return clientType;
    }

    public String getOs() {
        return os;
    }

    public long getLoginTime() {
        return loginTime;
    }
}
