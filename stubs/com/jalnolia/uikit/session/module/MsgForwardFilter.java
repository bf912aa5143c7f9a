/*
 * Stand-in for the chat UI kit's forward filter (the kit is not served): true keeps a message from
 * being forwarded.
 */
package com.jalnolia.uikit.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgForwardFilter {
    boolean shouldIgnore(IMMessage message);
}
