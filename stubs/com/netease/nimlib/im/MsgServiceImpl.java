/*
 * Part of the IM SDK stand-in (the SDK is not served): the message service and its observers,
 * over the in-process server's P2P side.
 */
package com.netease.nimlib.im;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.invocation.CompletableRequest;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import java.util.ArrayList;
import java.util.List;

public final class MsgServiceImpl implements MsgService, MsgServiceObserve, SystemMessageObserver {
    static final String ALL = MSG_CHATTING_ACCOUNT_ALL;
    static volatile MsgAttachmentParser parser;

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        CompletableRequest<Void> future = new CompletableRequest<>(null);
        future.onResult(message instanceof ImMessage ? ImMessages.send((ImMessage) message) : 414, null, null);
        return future;
    }

    @Override
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        CompletableRequest<Void> future = new CompletableRequest<>(null);
        future.onResult(ImMessages.sendCustom(notification), null, null);
        return future;
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        CompletableRequest<List<RecentContact>> future = new CompletableRequest<>(null);
        String account = SdkContext.getAccount();
        List<RecentContact> list = new ArrayList<>();
        if (account != null) {
            synchronized (ImMessages.class) {
                list.addAll(ImMessages.recents(account).values());
            }
        }
        future.onResult(200, list, null);
        return future;
    }

    /** The kept messages of the anchor's session before it, oldest first, as the history of a chat that opens. */
    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit,
                                                                boolean asc) {
        CompletableRequest<List<IMMessage>> future = new CompletableRequest<>(null);
        future.onResult(200, ImMessages.query(anchor, limit), null);
        return future;
    }

    @Override
    public void deleteRecentContact(RecentContact recent) {
        String account = SdkContext.getAccount();
        if (account == null) {
            return;
        }
        synchronized (ImMessages.class) {
            ImMessages.recents(account).remove(recent.getContactId());
        }
        Observers.notify(ImMessages.RECENT_DELETED, recent);
        Observers.notify(ImMessages.UNREAD, ImMessages.totalUnread());
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        ImMessages.clearUnread(account);
    }

    @Override
    public int getTotalUnreadCount() {
        return ImMessages.totalUnread();
    }

    /** While chatting with an account its messages count as read. */
    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        ImMessages.chattingAccount = account;
        if (account != null && !ALL.equals(account)) {
            ImMessages.clearUnread(account);
        }
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser attachmentParser) {
        parser = attachmentParser;
    }

    @Override
    public void registerIMMessageFilter(IMMessageFilter messageFilter) {
        ImMessages.filter = messageFilter;
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        Observers.observe(ImMessages.RECEIVE, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        Observers.observe(ImMessages.STATUS, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        Observers.observe(ImMessages.RECENT, observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        Observers.observe(ImMessages.RECENT_DELETED, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        Observers.observe(ImMessages.CUSTOM, observer, register);
    }

    @Override
    public void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
        Observers.observe(ImMessages.UNREAD, observer, register);
    }
}
