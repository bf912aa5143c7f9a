/*
 * Stand-in for the IM SDK's link status (the SDK is not served).
 */
package com.netease.nimlib.sdk;

public enum StatusCode {
    INVALID, UNLOGIN, NET_BROKEN, CONNECTING, LOGINING, SYNCING, LOGINED, KICKOUT, KICK_BY_OTHER_CLIENT,
    FORBIDDEN, VER_ERROR, PWD_ERROR;

    /** A link that was lost (not closed on purpose) and may log in again. */
    public boolean shouldReLogin() {
        return this == UNLOGIN || this == NET_BROKEN;
    }

    /** A status after which the SDK does not log in again by itself. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN || this == PWD_ERROR
                || this == VER_ERROR;
    }
}
