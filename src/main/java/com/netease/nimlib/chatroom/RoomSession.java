package com.netease.nimlib.chatroom;

import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.im.ImServer;

/**
 * Claims the packets of the chat room service, so the general dispatcher does not see them.
 */
public final class RoomSession {
    private final ChatRoomManager manager;

    public RoomSession(ChatRoomManager manager) {
        this.manager = manager;
    }

    public final boolean preFilter(BodyCodec bodyCodec) {
        return bodyCodec.getHeader() != null && bodyCodec.getHeader().sid == ImServer.SID_ROOM;
    }

    public final boolean filter(BodyCodec bodyCodec) {
        if (!preFilter(bodyCodec)) {
            return false;
        }
        manager.requestManager.onResult(BodyCodec.Packet.create(bodyCodec.getHeader(), (short) bodyCodec.getCode()));
        return true;
    }
}
