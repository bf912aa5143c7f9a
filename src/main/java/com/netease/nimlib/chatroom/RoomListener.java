package com.netease.nimlib.chatroom;

import com.netease.nimlib.sdk.StatusCode;

/**
 * Hears the status changes of one room.
 */
public interface RoomListener {
    void onStatus(String roomId, StatusCode status, int code);
}
