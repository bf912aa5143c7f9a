/*
 * Stand-in for the IM SDK's chat room member (the SDK is not served).
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class ChatRoomMember implements Serializable {
    private final String roomId;
    private final String account;
    private final String nick;
    private final String avatar;

    public ChatRoomMember(String roomId, String account, String nick, String avatar) {
        this.roomId = roomId;
        this.account = account;
        this.nick = nick;
        this.avatar = avatar;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAccount() {
        return account;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }
}
