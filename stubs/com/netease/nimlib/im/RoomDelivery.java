/*
 * Part of the IM SDK stand-in (the SDK is not served): hands a chat room message sent by this
 * client to the room's other members' receive observers.
 */
package com.netease.nimlib.im;

import com.netease.nimlib.SdkContext;

import java.util.Collections;
import java.util.List;

public final class RoomDelivery {
    public static final String ROOM_MESSAGES = "chatroom.receiveMessage";

    static void deliver(String roomId, Object message, List<String> members) {
        members.remove(SdkContext.getAccount());
        if (!members.isEmpty()) {
            Observers.notify(ROOM_MESSAGES, Collections.singletonList(message));
        }
    }
}
