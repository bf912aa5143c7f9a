/*
 * Packet filter for the dispatcher that hands every filter and pre-filter decision to the shared
 * chat room session.
 */
package com.netease.nimlib.chatroom;

import com.netease.nimlib.net.filter.MessageFilter;
import com.netease.nimlib.core.protocol.BodyCodec;

final class ChatRoomConnectionCallback implements MessageFilter {
    final ChatRoomManager manager;

    ChatRoomConnectionCallback(ChatRoomManager chatRoomManager) {
        this.manager = chatRoomManager;
    }

    @Override
    public final boolean filter(BodyCodec bodyCodec) {
        // This reads the singleton manager's session, not the stored field's, and needs
        // roomSession set, which a(Context) does before registering this filter.
        return ChatRoomManager.Holder.INSTANCE.roomSession.filter(bodyCodec);
    }

    @Override
    public final boolean preFilter(BodyCodec bodyCodec) {
        return ChatRoomManager.Holder.INSTANCE.roomSession.preFilter(bodyCodec);
    }
}
