/*
 * Part of the IM SDK stand-in (the SDK is not served): one recent contact of an account, kept
 * by the in-process server from the last message with that contact.
 */
package com.netease.nimlib.im;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

final class ImRecent implements RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    IMMessage last;
    int unread;
    private long tag;
    private Map<String, Object> extension;

    ImRecent(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getFromAccount() {
        return last.getFromAccount();
    }

    public String getFromNick() {
        return last.getFromAccount();
    }

    public String getRecentMessageId() {
        return last.getUuid();
    }

    public MsgStatusEnum getMsgStatus() {
        return last.getStatus();
    }

    public void setMsgStatus(MsgStatusEnum status) {
        last.setStatus(status);
    }

    public int getUnreadCount() {
        return unread;
    }

    public String getContent() {
        return last.getContent();
    }

    public long getTime() {
        return last.getTime();
    }

    public long getTag() {
        return tag;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }

    public MsgAttachment getAttachment() {
        return last.getAttachment();
    }

    public MsgTypeEnum getMsgType() {
        return last.getMsgType();
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
