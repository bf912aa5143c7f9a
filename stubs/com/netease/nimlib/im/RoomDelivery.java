/*
 * Part of the IM SDK stand-in (the SDK is not served): hands a chat room message to the room's
 * members other than its sender, through the chat room receive observers (those of the account
 * logged in here, when it is one of them).
 */
package com.netease.nimlib.im;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.Collections;
import java.util.List;

public final class RoomDelivery {
    public static final String ROOM_MESSAGES = "chatroom.receiveMessage";

    static void deliver(String roomId, Object message, List<String> members) {
        if (!(message instanceof ImMessage)) {
            return;
        }
        ImMessage sent = (ImMessage) message;
        members.remove(sent.getFromAccount());
        if (members.contains(SdkContext.getAccount())) {
            Observers.notify(ROOM_MESSAGES, Collections.<ChatRoomMessage>singletonList(sent.received()));
        }
    }

    /** The other members hear that an account came in or went out. */
    static void memberNotice(String roomId, String account, String nick, boolean in, List<String> members) {
        ChatRoomNotificationAttachment attachment = new ChatRoomNotificationAttachment(
                in ? NotificationType.ChatRoomMemberIn : NotificationType.ChatRoomMemberExit,
                Collections.singletonList(account), Collections.singletonList(nick));
        members.remove(account);
        if (!members.isEmpty()) {
            Observers.notify(ROOM_MESSAGES, Collections.<ChatRoomMessage>singletonList(ImMessage.notice(roomId, account, attachment)));
        }
    }
}
