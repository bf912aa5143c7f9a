/*
 * Part of the IM SDK stand-in (the SDK is not served): a message, P2P or chat room. The sender
 * sees it as Out; the copy a receiver gets is In. A custom message's attachment travels as its
 * JSON and the receiver's copy is rebuilt by the registered attachment parser.
 */
package com.netease.nimlib.im;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;
import java.util.UUID;

public final class ImMessage implements ChatRoomMessage {
    private final String uuid;
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final String fromAccount;
    private final MsgTypeEnum msgType;
    private final MsgAttachment attachment;
    private final MsgDirectionEnum direct;
    private final long time;
    private String content;
    private MsgStatusEnum status;
    private Map<String, Object> remoteExtension;

    private ImMessage(String uuid, String sessionId, SessionTypeEnum sessionType, String fromAccount, MsgTypeEnum msgType,
                      String content, MsgAttachment attachment, MsgDirectionEnum direct, MsgStatusEnum status, long time) {
        this.uuid = uuid;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.fromAccount = fromAccount;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
        this.direct = direct;
        this.status = status;
        this.time = time;
    }

    public static ImMessage outgoing(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content,
                                     MsgAttachment attachment) {
        return new ImMessage(UUID.randomUUID().toString(), sessionId, sessionType, SdkContext.getAccount(), msgType, content,
                attachment, MsgDirectionEnum.Out, MsgStatusEnum.sending, System.currentTimeMillis());
    }

    /** A message the server makes itself, such as a chat room notification. */
    static ImMessage notice(String roomId, String fromAccount, MsgAttachment attachment) {
        return new ImMessage(UUID.randomUUID().toString(), roomId, SessionTypeEnum.ChatRoom, fromAccount, MsgTypeEnum.notification,
                null, attachment, MsgDirectionEnum.In, MsgStatusEnum.unread, System.currentTimeMillis());
    }

    /** An empty message that only marks a session and a time: the anchor of a history query. */
    public static ImMessage empty(String sessionId, SessionTypeEnum sessionType, long time) {
        return new ImMessage(UUID.randomUUID().toString(), sessionId, sessionType, SdkContext.getAccount(), MsgTypeEnum.undef,
                null, null, MsgDirectionEnum.Out, MsgStatusEnum.draft, time);
    }

    /** The copy a receiver gets: in P2P its session is the sender. */
    ImMessage received() {
        MsgAttachment got = attachment;
        if (msgType == MsgTypeEnum.custom && attachment != null) {
            MsgAttachmentParser parser = MsgServiceImpl.parser;
            got = parser == null ? null : parser.parse(attachment.toJson(true));
        }
        ImMessage copy = new ImMessage(uuid, sessionType == SessionTypeEnum.P2P ? fromAccount : sessionId, sessionType, fromAccount,
                msgType, content, got, MsgDirectionEnum.In, MsgStatusEnum.unread, time);
        copy.remoteExtension = remoteExtension;
        return copy;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public MsgDirectionEnum getDirect() {
        return direct;
    }

    public MsgStatusEnum getStatus() {
        return status;
    }

    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }
}
