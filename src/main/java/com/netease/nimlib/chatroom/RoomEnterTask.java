/*
 * Handler task for an enter result. It stores the code for the room, then calls manager.b, where
 * code 200 counts as success and any other code as failure.
 */
package com.netease.nimlib.chatroom;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

final class RoomEnterTask implements Runnable {
    int code;
    ChatRoomSessionListener listener;
    String roomId;

    RoomEnterTask(ChatRoomSessionListener chatRoomSessionListener, String roomId, int code) {
        this.listener = chatRoomSessionListener;
        this.roomId = roomId;
        this.code = code;
    }

    @Override
    public final void run() {
        // The code is stored first because b reads codeMap for the failure code.
        RoomStateStore.Holder.INSTANCE.codeMap.put(roomId, code);
        listener.manager.b(roomId, code == 200);
    }

    static {
        fixHelper.fixfunc(new int[]{1966, 1967});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
