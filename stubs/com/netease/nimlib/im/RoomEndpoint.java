/*
 * Part of the IM SDK stand-in (the SDK is not served): what the in-process server calls when it
 * closes a client's chat room link.
 */
package com.netease.nimlib.im;

public interface RoomEndpoint {
    void onRoomClosed(String roomId, int code);
}
