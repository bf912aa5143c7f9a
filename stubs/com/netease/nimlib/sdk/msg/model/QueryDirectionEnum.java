/*
 * Stand-in for the IM SDK's direction of a history query from its anchor message (the SDK is not
 * served): older or newer messages.
 */
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
