package com.netease.nimlib.chatroom;

import com.netease.nimlib.core.packet.Header;
import com.netease.nimlib.core.protocol.BodyCodec.Packet;
import com.netease.nimlib.invocation.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the callbacks of chat room requests until their result arrives, and decides whether a
 * room may be entered again after a result code.
 */
public final class RequestManager {
    private final Map<Header, ResultCallback> pending = new HashMap<>();

    /**
     * A room may be re-entered while its enter data is kept, unless the code is final: the room
     * is closed (13002), this account was kicked or blocked (13003), access is forbidden (403) or
     * the room does not exist (404).
     */
    public static boolean canReconnect(String roomId, int code) {
        if (code == 13002 || code == 13003 || code == 403 || code == 404) {
            return false;
        }
        return RoomStateStore.Holder.INSTANCE.e(roomId);
    }

    public final synchronized void add(Header header, ResultCallback callback) {
        pending.put(header, callback);
    }

    public final void onResult(Packet packet) {
        ResultCallback callback;
        synchronized (this) {
            callback = pending.remove(packet.header);
        }
        if (callback != null) {
            callback.onResult(packet.code, null, null);
        }
    }
}
