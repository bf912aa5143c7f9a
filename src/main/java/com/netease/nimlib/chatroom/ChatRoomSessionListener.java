/*
 * Receives channel callbacks. Packets go straight to the manager on the calling thread, while
 * enter results (a) and leave results (b) are posted as tasks to the manager's room handler. That
 * keeps their store updates on one thread and in order.
 */
package com.netease.nimlib.chatroom;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.core.protocol.BodyCodec.Packet;

final class ChatRoomSessionListener implements Channel.Listener {
    ChatRoomManager manager;

    static {
        fixHelper.fixfunc(new int[]{1911, 1912, 1913, 1914});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    ChatRoomSessionListener(ChatRoomManager chatRoomManager) {
        this.manager = chatRoomManager;
    }

    @Override
    public final void a(Packet packet) {
        manager.a(packet);
    }

    @Override
    public final void a(String roomId, int code) {
        manager.handler.post(new RoomEnterTask(this, roomId, code));
    }

    @Override
    public final void b(String roomId, int code) {
        manager.handler.post(new RoomLeaveTask(this, roomId, code));
    }
}
