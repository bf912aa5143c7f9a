/*
 * Part of the IM SDK stand-in (the SDK is not served): this client's link to the in-process IM
 * server. Requests run one at a time on the link's serial executor (the tree's PriorityExecutor);
 * the answer goes back to the request's onResponse on that thread.
 */
package com.netease.nimlib.im;

import com.netease.nimlib.net.PacketDispatcher;
import com.netease.nimlib.net.task.Request;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.thread.PriorityExecutor;

public final class ImLink {
    private static final PriorityExecutor EXECUTOR = new PriorityExecutor("nim-link", PriorityExecutor.serialExecutor, false);

    public static boolean send(final Request request) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Response response = ImServer.get().handle(request.getRequest());
                if (!PacketDispatcher.filter(response)) {
                    request.onResponse(response);
                }
            }
        });
        return true;
    }

    public static int enterRoom(String roomId, String account, EnterChatRoomData data, RoomEndpoint endpoint) {
        return ImServer.get().enterRoom(roomId, account, data, endpoint);
    }

    public static void leaveRoom(String roomId, String account) {
        ImServer.get().leaveRoom(roomId, account);
    }

    /** Runs a chat room request on the server at once, on the caller's thread. */
    public static boolean sendRoom(String roomId, Request request) {
        request.onResponse(ImServer.get().handleRoom(roomId, request.getRequest()));
        return true;
    }
}
