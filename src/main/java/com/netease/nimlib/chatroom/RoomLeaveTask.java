/*
 * Handler task for a dropped room link. It records the code, then, depending on
 * RequestManager.canReconnect, either marks the room NET_BROKEN for a retry or closes it and tells
 * the listener.
 */
package com.netease.nimlib.chatroom;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

final class RoomLeaveTask implements Runnable {
    int code;
    ChatRoomSessionListener listener;
    String roomId;

    RoomLeaveTask(ChatRoomSessionListener chatRoomSessionListener, String roomId, int code) {
        this.listener = chatRoomSessionListener;
        this.roomId = roomId;
        this.code = code;
    }

    @Override
    public final void run() {
        // The code is stored before the branch, so later status reports carry it.
        RoomStateStore.Holder.INSTANCE.codeMap.put(roomId, code);
        if (RequestManager.canReconnect(roomId, code)) {
            // A lost link: the room stays wanted and is entered again.
            listener.manager.a(roomId, false);
        } else {
            // Closing with notify true reports KICKOUT for 13002 or 13003, and UNLOGIN otherwise.
            listener.manager.a(roomId, code, true);
        }
    }

    static {
        fixHelper.fixfunc(new int[]{1998, 1999});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
