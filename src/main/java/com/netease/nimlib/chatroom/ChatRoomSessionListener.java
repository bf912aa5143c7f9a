package com.netease.nimlib.chatroom;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.net.protocol.BodyCodec.Packet;

/**
 * Channel listener that keeps the ChatRoomManager it was built for. All three callbacks are
 * implemented natively.
 */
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
    public final native void a(Packet packet);

    @Override
    public final native void a(String roomId, int code);

    @Override
    public final native void b(String roomId, int code);
}
