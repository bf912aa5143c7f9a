/*
 * Stand-in for the IM SDK's login data sync states (the SDK is not served).
 */
package com.netease.nimlib.sdk.auth.constant;

public enum LoginSyncStatus {
    NO_BEGIN, BEGIN_SYNC, SYNC_COMPLETED
}
