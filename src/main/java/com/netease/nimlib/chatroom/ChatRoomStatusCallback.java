/*
 * Dispatcher request handler, registered by ChatRoomManager.a(Context), that passes every packet
 * it receives to the manager, which hands it to the room request manager.
 */
package com.netease.nimlib.chatroom;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.net.PacketDispatcher.RequestHandler;
import com.netease.nimlib.core.protocol.BodyCodec.Packet;

final class ChatRoomStatusCallback implements RequestHandler {
    ChatRoomManager manager;

    ChatRoomStatusCallback(ChatRoomManager chatRoomManager) {
        this.manager = chatRoomManager;
    }

    @Override
    public final void a(Packet packet) {
        manager.a(packet);
    }

    static {
        fixHelper.fixfunc(new int[]{1779, 1780});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
