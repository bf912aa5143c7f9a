/*
 * Stand-in for the IM SDK's login state (the SDK is not served): the status of the IM link; a
 * change is told to the online status observers.
 */
package com.netease.nimlib;

import com.netease.nimlib.im.Observers;
import com.netease.nimlib.sdk.StatusCode;

public final class SdkState {
    public static final String ONLINE_STATUS = "auth.onlineStatus";
    private static volatile StatusCode status = StatusCode.UNLOGIN;

    public static StatusCode getStatus() {
        return status;
    }

    public static void setStatus(StatusCode value) {
        if (status != value) {
            status = value;
            Observers.notify(ONLINE_STATUS, value);
        }
    }
}
