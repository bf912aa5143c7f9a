package com.netease.nimlib.chatroom;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.core.protocol.BodyCodec.Packet;
import com.netease.nimlib.im.ImLink;
import com.netease.nimlib.im.RoomEndpoint;
import com.netease.nimlib.net.task.Request;

/**
 * The chat room links of this client, one per room. Results come back through the Listener:
 * a(roomId, code) after an enter, b(roomId, code) when the server closes a room's link.
 */
public final class Channel implements RoomEndpoint {

    public interface Listener {
        void a(Packet packet);

        void a(String roomId, int code);

        void b(String roomId, int code);
    }

    private final Listener listener;

    public Channel(Listener listener) {
        this.listener = listener;
    }

    public final void connect(String roomId) {
        int code = ImLink.enterRoom(roomId, SdkContext.getAccount(), RoomStateStore.Holder.INSTANCE.enterDataMap.get(roomId), this);
        listener.a(roomId, code);
    }

    public final void disconnect(String roomId) {
        ImLink.leaveRoom(roomId, SdkContext.getAccount());
    }

    public final boolean send(String roomId, Request request) {
        return ImLink.sendRoom(roomId, request);
    }

    @Override
    public final void onRoomClosed(String roomId, int code) {
        listener.b(roomId, code);
    }
}
