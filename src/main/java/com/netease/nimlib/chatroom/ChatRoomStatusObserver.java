package com.netease.nimlib.chatroom;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.Observer;

/**
 * Raw Observer, so onEvent receives an untyped Object. It keeps the ChatRoomManager it was built
 * for.
 */
final class ChatRoomStatusObserver implements Observer {
    ChatRoomManager manager;

    ChatRoomStatusObserver(ChatRoomManager chatRoomManager) {
        this.manager = chatRoomManager;
    }

    @Override
    public final native void onEvent(Object event);

    static {
        fixHelper.fixfunc(new int[]{1789, 1790});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
