/*
 * Part of the IM SDK stand-in (the SDK is not served, and its server can't be had): the IM
 * server, in-process. It keeps accounts (the first login of an account sets its token, later
 * logins must match it), the online clients of each account, chat room members, and per-account
 * message inboxes; it answers requests with result codes.
 */
package com.netease.nimlib.im;

import android.text.TextUtils;

import com.netease.nimlib.core.packet.Header;
import com.netease.nimlib.core.packet.Session2;
import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.net.PacketDispatcher;
import com.netease.nimlib.protocol.marshal.DecodedValue;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImServer {
    public static final int SID_AUTH = 2;
    public static final int CID_LOGIN = 2;
    public static final int CID_RELOGIN = 3;
    public static final int CID_LOGOUT = 4;
    public static final int CID_KICK_OTHER = 5;
    public static final int CID_KICKED = 6;
    public static final int SID_ROOM = 13;
    public static final int CID_ROOM_MESSAGE = 6;

    private static final ImServer INSTANCE = new ImServer();

    private final Map<String, String> tokens = new HashMap<>();
    private final Set<String> online = new HashSet<>();
    private final Map<String, List<OnlineClient>> otherClients = new HashMap<>();
    private final Map<String, Map<String, RoomEndpoint>> rooms = new HashMap<>();
    private final Map<String, Set<String>> roomBlocked = new HashMap<>();

    public static ImServer get() {
        return INSTANCE;
    }

    synchronized Response handle(Session2 request) {
        Header header = request.getHeader();
        DecodedValue body = request.getBody() instanceof DecodedValue ? (DecodedValue) request.getBody() : new DecodedValue();
        if (header.sid == SID_AUTH) {
            switch (header.cid) {
                case CID_LOGIN:
                case CID_RELOGIN:
                    return new Response(header, login(body.get(1), body.get(2), body.get(3)), null);
                case CID_LOGOUT:
                    logout(body.get(1));
                    return new Response(header, 200, null);
                case CID_KICK_OTHER:
                    return new Response(header, kickOther(body.get(1), body.get(2)), null);
                default:
                    break;
            }
        }
        return new Response(header, 404, null);
    }

    private int login(String account, String token, String appKey) {
        if (TextUtils.isEmpty(appKey)) {
            return 403;
        }
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            return 414;
        }
        String known = tokens.get(account);
        if (known == null) {
            tokens.put(account, token);
        } else if (!known.equals(token)) {
            return 302;
        }
        online.add(account);
        return 200;
    }

    private void logout(String account) {
        online.remove(account);
        for (Map<String, RoomEndpoint> members : rooms.values()) {
            members.remove(account);
        }
    }

    private int kickOther(String account, String clientId) {
        List<OnlineClient> clients = otherClients.get(account);
        if (clients != null) {
            for (OnlineClient client : clients) {
                if (client.getClientId().equals(clientId)) {
                    clients.remove(client);
                    return 200;
                }
            }
        }
        return 404;
    }

    /** Another device of the account logs in (the clients a login can see and kick). */
    public synchronized void addOtherClient(String account, OnlineClient client) {
        List<OnlineClient> clients = otherClients.get(account);
        if (clients == null) {
            clients = new ArrayList<>();
            otherClients.put(account, clients);
        }
        clients.add(client);
    }

    public synchronized List<OnlineClient> getOtherClients(String account) {
        List<OnlineClient> clients = otherClients.get(account);
        return clients == null ? new ArrayList<OnlineClient>() : new ArrayList<>(clients);
    }

    /** Another device of the account takes over: this client is told it was kicked. */
    public void kick(String account, int byClientType) {
        synchronized (this) {
            if (!online.remove(account)) {
                return;
            }
        }
        Header header = new Header(SID_AUTH, CID_KICKED);
        PacketDispatcher.dispatch(BodyCodec.Packet.create(header, (short) byClientType));
    }

    public synchronized boolean isOnline(String account) {
        return account != null && online.contains(account);
    }

    synchronized int enterRoom(String roomId, String account, EnterChatRoomData data, RoomEndpoint endpoint) {
        if (TextUtils.isEmpty(roomId)) {
            return 404;
        }
        if (!isOnline(account)) {
            return 403;
        }
        Set<String> blocked = roomBlocked.get(roomId);
        if (blocked != null && blocked.contains(account)) {
            return 13003;
        }
        Map<String, RoomEndpoint> members = rooms.get(roomId);
        if (members == null) {
            members = new LinkedHashMap<>();
            rooms.put(roomId, members);
        }
        members.put(account, endpoint);
        RoomDelivery.memberNotice(roomId, account, data == null ? null : data.getNick(), true, new ArrayList<>(members.keySet()));
        return 200;
    }

    synchronized void leaveRoom(String roomId, String account) {
        Map<String, RoomEndpoint> members = rooms.get(roomId);
        if (members != null && members.remove(account) != null) {
            RoomDelivery.memberNotice(roomId, account, null, false, new ArrayList<>(members.keySet()));
        }
    }

    public synchronized int getRoomMemberCount(String roomId) {
        Map<String, RoomEndpoint> members = rooms.get(roomId);
        return members == null ? 0 : members.size();
    }

    /** The room drops the account's link; a kick (code 13003) also keeps it out of the room. */
    public void closeRoomLink(String roomId, String account, int code) {
        RoomEndpoint endpoint;
        synchronized (this) {
            Map<String, RoomEndpoint> members = rooms.get(roomId);
            endpoint = members == null ? null : members.remove(account);
            if (code == 13003) {
                Set<String> blocked = roomBlocked.get(roomId);
                if (blocked == null) {
                    blocked = new HashSet<>();
                    roomBlocked.put(roomId, blocked);
                }
                blocked.add(account);
            }
        }
        if (endpoint != null) {
            endpoint.onRoomClosed(roomId, code);
        }
    }

    synchronized Response handleRoom(String roomId, Session2 request) {
        Header header = request.getHeader();
        Map<String, RoomEndpoint> members = rooms.get(roomId);
        if (members == null || members.isEmpty()) {
            return new Response(header, 404, null);
        }
        if (header.sid == SID_ROOM && header.cid == CID_ROOM_MESSAGE && request.getBody() instanceof Payload) {
            RoomDelivery.deliver(roomId, ((Payload) request.getBody()).value, new ArrayList<>(members.keySet()));
            return new Response(header, 200, null);
        }
        return new Response(header, 400, null);
    }
}
