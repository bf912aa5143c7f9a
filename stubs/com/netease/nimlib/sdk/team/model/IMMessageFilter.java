/*
 * Stand-in for the IM SDK's incoming message filter (the SDK is not served).
 */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
