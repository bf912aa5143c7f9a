/*
 * Part of the IM SDK stand-in (the SDK is not served): the chat room service and observers. Enter,
 * exit and send go through the tree's ChatRoomManager and RoomStateStore; the room's status
 * changes reach the observers through a RoomListener kept per room.
 */
package com.netease.nimlib.im;

import com.netease.nimlib.chatroom.ChatRoomManager;
import com.netease.nimlib.chatroom.ChatRoomRequest;
import com.netease.nimlib.chatroom.RoomListener;
import com.netease.nimlib.chatroom.RoomStateStore;
import com.netease.nimlib.core.packet.Header;
import com.netease.nimlib.core.packet.Session2;
import com.netease.nimlib.invocation.CompletableRequest;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

import java.util.List;

public final class ChatRoomServiceImpl implements ChatRoomService, ChatRoomServiceObserver {
    private static final String STATUS = "chatroom.onlineStatus";
    private static final String KICK_OUT = "chatroom.kickOut";

    private static final RoomListener LISTENER = new RoomListener() {
        @Override
        public void onStatus(String roomId, StatusCode status, int code) {
            Observers.notify(STATUS, new ChatRoomStatusChangeData(roomId, status));
            if (status == StatusCode.KICKOUT) {
                Observers.notify(KICK_OUT, new ChatRoomKickOutEvent(roomId, code));
            }
        }
    };

    @Override
    public AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        CompletableRequest<EnterChatRoomResultData> future = new CompletableRequest<>(null);
        String roomId = data.getRoomId();
        RoomStateStore store = RoomStateStore.Holder.INSTANCE;
        store.enterDataMap.put(roomId, data);
        store.sessionMap.put(roomId, future);
        store.listenerMap.put(roomId, LISTENER);
        ChatRoomManager.Holder.INSTANCE.a(roomId);
        return future;
    }

    @Override
    public void exitChatRoom(String roomId) {
        if (RoomStateStore.Holder.INSTANCE.e(roomId)) {
            ChatRoomManager.Holder.INSTANCE.a(roomId, 0, false);
        }
    }

    @Override
    public InvocationFuture<Void> sendMessage(final ChatRoomMessage message, boolean resend) {
        CompletableRequest<Void> future = new CompletableRequest<Void>(null) {
            @Override
            public void onResult(int code, Object result, Throwable exception) {
                message.setStatus(code == 200 ? MsgStatusEnum.success : MsgStatusEnum.fail);
                super.onResult(code, result, exception);
            }
        };
        ChatRoomManager manager = ChatRoomManager.Holder.INSTANCE;
        Session2 session = new Session2(new Header(ImServer.SID_ROOM, ImServer.CID_ROOM_MESSAGE), new Payload(message));
        if (manager.requestManager == null) {
            future.onResult(1000, null, null);
            return future;
        }
        manager.requestManager.add(session.getHeader(), future);
        new ChatRoomRequest(message.getSessionId(), session).send();
        // A room that is not entered takes no request: the send fails.
        if (!future.isDone() && RoomStateStore.Holder.INSTANCE.b(message.getSessionId()) != StatusCode.LOGINED) {
            future.onResult(1000, null, null);
        }
        return future;
    }

    @Override
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        Observers.observe(RoomDelivery.ROOM_MESSAGES, observer, register);
    }

    @Override
    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        Observers.observe(STATUS, observer, register);
    }

    @Override
    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        Observers.observe(KICK_OUT, observer, register);
    }
}
