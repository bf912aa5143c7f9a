/*
 * Stand-in for the chat UI kit's session event listener (the kit is not served): told when a
 * message on a chat screen is tapped or long-pressed.
 */
package com.jalnolia.uikit.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface SessionEventListener {
    void onMessageClick(Context context, IMMessage message);

    void onMessageLongClick(Context context, IMMessage message);
}
