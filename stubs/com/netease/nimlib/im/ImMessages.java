/*
 * Part of the IM SDK stand-in (the SDK is not served, and its server can't be had): the
 * in-process server's P2P side. Each account has an inbox, recent contacts, a blacklist and a
 * profile. A message waits in the receiver's inbox until the receiver is the account logged in
 * here; a receiver who blacklisted the sender refuses it (code 7101). Each account keeps the
 * messages of its sessions (sent, and received once delivered), which history queries read. A
 * custom notification reaches the account logged in here through its observers and the app's
 * broadcast.
 */
package com.netease.nimlib.im;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.SdkState;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.thread.HandlerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImMessages {
    public static final String RECEIVE = "msg.receive";
    public static final String STATUS = "msg.status";
    public static final String RECENT = "msg.recent";
    public static final String RECENT_DELETED = "msg.recentDeleted";
    public static final String CUSTOM = "msg.customNotification";
    public static final String UNREAD = "system.unreadCount";

    private static final Map<String, List<ImMessage>> INBOX = new HashMap<>();
    private static final Map<String, Map<String, ImRecent>> RECENTS = new HashMap<>();
    private static final Map<String, Set<String>> BLACKLISTS = new HashMap<>();
    private static final Map<String, Map<String, List<ImMessage>>> HISTORY = new HashMap<>();
    static volatile String chattingAccount;
    static volatile IMMessageFilter filter;

    static synchronized Map<String, ImRecent> recents(String account) {
        Map<String, ImRecent> map = RECENTS.get(account);
        if (map == null) {
            map = new LinkedHashMap<>();
            RECENTS.put(account, map);
        }
        return map;
    }

    static synchronized Set<String> blacklist(String account) {
        Set<String> set = BLACKLISTS.get(account);
        if (set == null) {
            set = new LinkedHashSet<>();
            BLACKLISTS.put(account, set);
        }
        return set;
    }

    /** The kept messages of one session of an account, oldest first. */
    private static synchronized List<ImMessage> history(String account, String sessionId) {
        Map<String, List<ImMessage>> sessions = HISTORY.get(account);
        if (sessions == null) {
            sessions = new HashMap<>();
            HISTORY.put(account, sessions);
        }
        List<ImMessage> list = sessions.get(sessionId);
        if (list == null) {
            list = new ArrayList<>();
            sessions.put(sessionId, list);
        }
        return list;
    }

    /** The limit kept messages of the anchor's session nearest before the anchor's time (time 0 is now), oldest first. */
    static synchronized List<IMMessage> query(IMMessage anchor, int limit) {
        List<IMMessage> found = new ArrayList<>();
        String account = SdkContext.getAccount();
        if (account == null) {
            return found;
        }
        long time = anchor.getTime() == 0 ? Long.MAX_VALUE : anchor.getTime();
        for (ImMessage message : history(account, anchor.getSessionId())) {
            if (message.getTime() < time) {
                found.add(message);
            }
        }
        return new ArrayList<>(found.subList(Math.max(0, found.size() - limit), found.size()));
    }

    static int send(ImMessage message) {
        String from = message.getFromAccount();
        String to = message.getSessionId();
        if (from == null || SdkState.getStatus() != StatusCode.LOGINED) {
            message.setStatus(MsgStatusEnum.fail);
            return 1000;
        }
        synchronized (ImMessages.class) {
            if (blacklist(to).contains(from)) {
                message.setStatus(MsgStatusEnum.fail);
                return 7101;
            }
            message.setStatus(MsgStatusEnum.success);
            history(from, to).add(message);
            ImRecent recent = recentOf(from, to, message.getSessionType());
            recent.last = message;
            List<ImMessage> inbox = INBOX.get(to);
            if (inbox == null) {
                inbox = new ArrayList<>();
                INBOX.put(to, inbox);
            }
            inbox.add(message.received());
        }
        Observers.notify(STATUS, message);
        deliver();
        return 200;
    }

    private static ImRecent recentOf(String account, String contactId, SessionTypeEnum type) {
        ImRecent recent = recents(account).get(contactId);
        if (recent == null) {
            recent = new ImRecent(contactId, type);
            recents(account).put(contactId, recent);
        }
        return recent;
    }

    /** Hands the logged-in account's waiting messages to its observers. */
    static void deliver() {
        String account = SdkContext.getAccount();
        if (account == null || SdkState.getStatus() != StatusCode.LOGINED) {
            return;
        }
        List<IMMessage> received = new ArrayList<>();
        List<RecentContact> changed = new ArrayList<>();
        synchronized (ImMessages.class) {
            List<ImMessage> inbox = INBOX.remove(account);
            if (inbox == null) {
                return;
            }
            for (ImMessage message : inbox) {
                IMMessageFilter f = filter;
                if (f != null && f.shouldIgnore(message)) {
                    continue;
                }
                ImRecent recent = recentOf(account, message.getSessionId(), message.getSessionType());
                recent.last = message;
                if (!message.getSessionId().equals(chattingAccount) && !MsgServiceImpl.ALL.equals(chattingAccount)) {
                    recent.unread++;
                }
                received.add(message);
                history(account, message.getSessionId()).add(message);
                if (!changed.contains(recent)) {
                    changed.add(recent);
                }
            }
        }
        if (!received.isEmpty()) {
            Observers.notify(RECEIVE, received);
            Observers.notify(RECENT, changed);
            Observers.notify(UNREAD, totalUnread());
        }
    }

    static synchronized int totalUnread() {
        String account = SdkContext.getAccount();
        int total = 0;
        if (account != null) {
            for (ImRecent recent : recents(account).values()) {
                total += recent.unread;
            }
        }
        return total;
    }

    static void clearUnread(String contactId) {
        String account = SdkContext.getAccount();
        if (account == null) {
            return;
        }
        synchronized (ImMessages.class) {
            ImRecent recent = recents(account).get(contactId);
            if (recent == null || recent.unread == 0) {
                return;
            }
            recent.unread = 0;
        }
        Observers.notify(UNREAD, totalUnread());
    }

    /** A custom notification is not stored: only a receiver logged in here gets it. */
    static int sendCustom(CustomNotification notification) {
        String from = SdkContext.getAccount();
        if (from == null) {
            return 1000;
        }
        sendNotice(from, notification.getSessionId(), notification);
        return 200;
    }

    /**
     * The IM server's own send of a custom notification (as the app's server asks it to): if the
     * receiver is the account logged in here, it gets the notification on the main thread, through
     * its observers and the broadcast the app registers for, as the SDK hands it over.
     */
    public static void sendNotice(String from, final String to, CustomNotification notification) {
        final CustomNotification received = new CustomNotification();
        received.setSessionId(from);
        received.setSessionType(notification.getSessionType());
        received.setFromAccount(from);
        received.setContent(notification.getContent());
        received.setApnsText(notification.getApnsText());
        received.setPushPayload(notification.getPushPayload());
        received.setTime(System.currentTimeMillis());
        Runnable hand = new Runnable() {
            @Override
            public void run() {
                Context context = SdkContext.getContext();
                if (to == null || !to.equals(SdkContext.getAccount()) || SdkState.getStatus() != StatusCode.LOGINED) {
                    return;
                }
                Observers.notify(CUSTOM, received);
                if (context != null) {
                    context.sendBroadcast(new Intent(context.getPackageName() + ".ACTION.RECEIVE_CUSTOM_NOTIFICATION")
                            .setPackage(context.getPackageName()).putExtra("com.netease.nim.EXTRA.BROADCAST_MSG", received));
                }
            }
        };
        Handler main = HandlerManager.mainHandler;
        if (main != null) {
            main.post(hand);
        } else {
            hand.run();
        }
    }
}
