/*
 * Connection state listener that passes true from a() and false from b() to
 * ChatRoomManager.a(boolean). True re-enters rooms that need it, and false marks every logged-in
 * room NET_BROKEN.
 */
package com.netease.nimlib.chatroom;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.monitor.StateMonitor.ConnectionStateListener;

final class ChatRoomConnectionListener implements ConnectionStateListener {
    ChatRoomManager manager;

    ChatRoomConnectionListener(ChatRoomManager chatRoomManager) {
        this.manager = chatRoomManager;
    }

    @Override
    public final void a() {
        manager.a(true);
    }

    @Override
    public final void b() {
        manager.a(false);
    }

    static {
        fixHelper.fixfunc(new int[]{1825, 1826, 1827});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
