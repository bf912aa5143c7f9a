/*
 * Stand-in for the IM SDK's message states (the SDK is not served).
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    draft, sending, success, fail, read, unread
}
