/*
 * Observer on the SDK's online status. Login makes the manager re-enter rooms that need it, and
 * logout, or a status that won't auto-login, closes every room.
 */
package com.netease.nimlib.chatroom;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

final class ChatRoomStatusObserver implements Observer {
    ChatRoomManager manager;

    ChatRoomStatusObserver(ChatRoomManager chatRoomManager) {
        this.manager = chatRoomManager;
    }

    @Override
    public final void onEvent(Object event) {
        // The SDK's own login status: rooms follow it in and out.
        StatusCode status = (StatusCode) event;
        if (status == StatusCode.LOGINED) {
            manager.b(true);
        } else if (status == StatusCode.UNLOGIN || status.wontAutoLogin()) {
            manager.a();
        }
    }

    static {
        fixHelper.fixfunc(new int[]{1789, 1790});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
