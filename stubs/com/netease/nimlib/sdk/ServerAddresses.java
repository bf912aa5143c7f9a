/*
 * Stand-in for the IM SDK's private server settings (the SDK is not served): the LBS address and
 * the default link address.
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

public class ServerAddresses implements Serializable {
    public String lbs;
    public String defaultLink;
}
