package com.netease.nimlib.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.auth.impl.AuthServiceImplTest;
import com.netease.nimlib.core.packet.Header;
import com.netease.nimlib.core.packet.Session2;
import com.netease.nimlib.im.ImServer;
import com.netease.nimlib.im.Payload;
import com.netease.nimlib.invocation.CompletableRequest;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The IM layer alone, without the app that the manifest names.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatRoomManagerTest {
    private final List<StatusCode> seen = new CopyOnWriteArrayList<>();

    private int enter(ChatRoomManager manager, String roomId) throws InterruptedException {
        RoomStateStore store = RoomStateStore.Holder.INSTANCE;
        CompletableRequest<Void> future = new CompletableRequest<>(null);
        store.enterDataMap.put(roomId, new EnterChatRoomData(roomId));
        store.sessionMap.put(roomId, future);
        store.listenerMap.put(roomId, new RoomListener() {
            public void onStatus(String id, StatusCode status, int code) {
                seen.add(status);
            }
        });
        manager.a(roomId);
        return AuthServiceImplTest.await(future);
    }

    private static void waitFor(String roomId, StatusCode status) throws InterruptedException {
        for (int i = 0; i < 500 && RoomStateStore.Holder.INSTANCE.b(roomId) != status; i++) {
            Thread.sleep(10);
        }
        assertEquals(status, RoomStateStore.Holder.INSTANCE.b(roomId));
    }

    @Test
    public void enterReconnectKickAndLeave() throws Exception {
        AuthServiceImplTest.loggedIn("carol");
        ChatRoomManager manager = ChatRoomManager.Holder.INSTANCE;
        manager.a(RuntimeEnvironment.getApplication());
        RoomStateStore store = RoomStateStore.Holder.INSTANCE;

        assertEquals(200, enter(manager, "room-1"));
        waitFor("room-1", StatusCode.LOGINED);
        assertEquals(1, ImServer.get().getRoomMemberCount("room-1"));

        // A request in an entered room comes back through the request manager.
        Session2 message = new Session2(new Header(ImServer.SID_ROOM, ImServer.CID_ROOM_MESSAGE), new Payload(null));
        CompletableRequest<Void> sent = new CompletableRequest<>(null);
        manager.requestManager.add(message.getHeader(), sent);
        assertTrue(new ChatRoomRequest("room-1", message).send());
        assertEquals(200, AuthServiceImplTest.await(sent));
        assertFalse(manager.a(new ChatRoomRequest("room-9", message), "room-9"));

        // A lost link is entered again by itself.
        seen.clear();
        ImServer.get().closeRoomLink("room-1", "carol", 415);
        for (int i = 0; i < 500 && !seen.contains(StatusCode.LOGINED); i++) {
            Thread.sleep(10);
        }
        assertEquals(StatusCode.NET_BROKEN, seen.get(0));
        assertTrue(seen.contains(StatusCode.LOGINED));
        assertEquals(1, ImServer.get().getRoomMemberCount("room-1"));

        // A kick is final: the room is closed, its state dropped, and it cannot be entered again.
        ImServer.get().closeRoomLink("room-1", "carol", 13003);
        for (int i = 0; i < 500 && store.e("room-1"); i++) {
            Thread.sleep(10);
        }
        assertFalse(store.e("room-1"));
        assertEquals(StatusCode.KICKOUT, seen.get(seen.size() - 1));
        assertEquals(13003, enter(manager, "room-1"));

        // Leaving drops the membership and the room's state.
        assertEquals(200, enter(manager, "room-2"));
        manager.a("room-2", 0, false);
        assertEquals(0, ImServer.get().getRoomMemberCount("room-2"));
        assertFalse(store.e("room-2"));
        assertFalse(RequestManager.canReconnect("room-2", 415));
    }

    @Test
    public void enterWithoutLoginFails() throws Exception {
        SdkContext.setAccount(null);
        com.netease.nimlib.SdkState.setStatus(StatusCode.UNLOGIN);
        ChatRoomManager manager = ChatRoomManager.Holder.INSTANCE;
        manager.a(RuntimeEnvironment.getApplication());
        assertEquals(1000, enter(manager, "room-3"));
        assertFalse(RoomStateStore.Holder.INSTANCE.e("room-3"));
    }
}
