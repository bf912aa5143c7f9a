/*
 * Stand-in for the IM SDK's start-up options (the SDK is not served).
 */
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
    public ServerAddresses serverConfig;
}
