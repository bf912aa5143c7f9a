/*
 * A request task bound to one room. send() routes it through the manager's room channel, and a
 * result code for it is turned into a packet for the room request manager.
 */
package com.netease.nimlib.chatroom;

import com.netease.nimlib.core.protocol.BodyCodec.Packet;
import com.netease.nimlib.core.packet.Session2;
import com.netease.nimlib.net.task.RequestConfig;
import com.netease.nimlib.net.task.RequestTask;

public class ChatRoomRequest extends RequestTask {
    public final String roomId;

    public ChatRoomRequest(String roomId, Session2 session) {
        this(roomId, session, RequestConfig.DEFAULT);
    }

    public ChatRoomRequest(String roomId, Session2 session, RequestConfig requestConfig) {
        super(session, requestConfig);
        this.roomId = roomId;
    }

    @Override
    public final void onResult(short code) {
        // This builds a reply packet from this request's header and the code, so it reaches
        // requestManager as other packets do.
        ChatRoomManager.Holder.INSTANCE.a(Packet.create(request.getHeader(), code));
    }

    @Override
    public boolean send() {
        // The header is prepared before the manager checks the room status and sends.
        request.getHeader().prepare();
        ChatRoomManager.Holder.INSTANCE.a(this, this.roomId);
        return true;
    }
}
