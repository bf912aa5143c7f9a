/*
 * Stand-in for the IM SDK's message builder (the SDK is not served).
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.im.ImMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return ImMessage.outgoing(sessionId, sessionType, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        return ImMessage.outgoing(sessionId, sessionType, MsgTypeEnum.custom, content, attachment);
    }

    /** A message that only marks a session and a time, the anchor of a history query. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return ImMessage.empty(sessionId, sessionType, time);
    }
}
