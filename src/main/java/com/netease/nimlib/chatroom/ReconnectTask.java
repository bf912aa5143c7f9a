/*
 * Runnable that re-enters one room. It first removes itself from the store's pending map, then
 * calls manager.a(String) only if the room still has enter data.
 */
package com.netease.nimlib.chatroom;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public final class ReconnectTask implements Runnable {
    ChatRoomManager manager;
    String roomId;

    public ReconnectTask(ChatRoomManager chatRoomManager, String roomId) {
        this.manager = chatRoomManager;
        this.roomId = roomId;
    }

    @Override
    public final void run() {
        // With the entry removed, a later close of the room finds nothing to cancel.
        RoomStateStore.Holder.INSTANCE.h(roomId);
        // Only a room the app still wants is entered again.
        if (RoomStateStore.Holder.INSTANCE.e(roomId)) {
            manager.a(roomId);
        }
    }

    static {
        fixHelper.fixfunc(new int[]{2064, 2065});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
