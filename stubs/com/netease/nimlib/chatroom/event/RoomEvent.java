/*
 * Stand-in for the IM SDK's chat room event (the SDK is not served): a room's new status.
 */
package com.netease.nimlib.chatroom.event;

import com.netease.nimlib.sdk.StatusCode;

public final class RoomEvent {
    public final String roomId;
    public final StatusCode status;

    public RoomEvent(String roomId, StatusCode status) {
        this.roomId = roomId;
        this.status = status;
    }
}
