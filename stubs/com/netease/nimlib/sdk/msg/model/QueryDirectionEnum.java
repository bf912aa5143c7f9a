/*
 * Stand-in for the IM SDK's direction of a history query from its anchor message (the SDK is not
 * served): older messages, the one direction the app asks for.
 */
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD
}
