package com.netease.nimlib.chatroom;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.netease.nimlib.SdkState;
import com.netease.nimlib.chatroom.event.RoomEvent;
import com.netease.nimlib.chatroom.state.StateMachine;
import com.netease.nimlib.thread.PriorityExecutor;
import com.netease.nimlib.log.LogUtil;
import com.netease.nimlib.monitor.StateMonitor.ConnectionStateListener;
import com.netease.nimlib.net.PacketDispatcher.RequestHandler;
import com.netease.nimlib.net.filter.MessageFilter;
import com.netease.nimlib.net.protocol.BodyCodec.Packet;
import com.netease.nimlib.net.session.Session2;
import com.netease.nimlib.net.task.Request;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Process-wide singleton reached through Holder. Its public fields stay null until they are
 * assigned.
 */
public final class ChatRoomManager {
    public Channel channel;
    public PriorityExecutor executor;
    public Handler handler;
    public RequestManager requestManager;
    public RoomSession roomSession;
    StateMachine stateMachine;
    private MessageFilter messageFilter;
    private RequestHandler requestHandler;
    private Observer<StatusCode> statusObserver;
    private ConnectionStateListener connectionListener;

    public static final class Holder {
        public static final ChatRoomManager INSTANCE = new ChatRoomManager();
    }

    public ChatRoomManager() {
        this.executor = null;
        this.channel = null;
        this.requestManager = null;
        this.roomSession = null;
    }

    public final native void a(Context context);

    public final native void a(Session2 session, String roomId);

    public final native void a();

    public final native void a(String roomId);

    public final native void a(String roomId, int code, boolean notify);

    public final native void a(boolean enabled);

    public final native void a(String roomId, boolean connected);

    public final native void a(RoomEvent event);

    public final native void b(boolean active);

    public final native boolean a(Request request, String roomId);

    public final native void a(Packet packet);

    final native void b(String roomId, boolean active);

    static {
        fixHelper.fixfunc(new int[]{2287, 2288, 2289, 2290, 2291, 2292, 2293, 2294, 2295, 2296, 2297, 2298, 2299});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public static EnterChatRoomResultData buildUnloginResult(String roomId) {
        // The status is always UNLOGIN. The code is 415 when the SDK status is LOGINED and 1000
        // for any other status.
        return new EnterChatRoomResultData(roomId, SdkState.getStatus() != StatusCode.LOGINED ? 1000 : 415, StatusCode.UNLOGIN, null, null);
    }

    public static void reconnectRooms(boolean foreground) {
        // Does nothing unless the app is in the foreground and the SDK status is LOGINED.
        if (foreground && SdkState.getStatus() == StatusCode.LOGINED) {
            RoomStateStore store = RoomStateStore.Holder.INSTANCE;
            // Room ids are collected first and reconnected afterwards, so reconnecting cannot
            // change statusMap while it is being iterated.
            List<String> reconnectRooms = new ArrayList<>();
            for (Map.Entry<String, StatusCode> entry : store.statusMap.entrySet()) {
                // A null status stored for a room throws here, so statusMap values must be
                // non-null.
                if (entry.getValue().shouldReLogin()) {
                    reconnectRooms.add(entry.getKey());
                }
            }
            if (reconnectRooms.size() > 0) {
                LogUtil.info("room_core", "app on foreground, sdk logined, should reconnect room counts=" + reconnectRooms.size());
                for (String roomId : reconnectRooms) {
                    // Each room must still pass canReconnect with code 415. A room with no
                    // observer is skipped.
                    if (RequestManager.canReconnect(roomId, 415)) {
                        RoomObserver observer = RoomStateStore.Holder.INSTANCE.f(roomId);
                        if (observer != null) {
                            observer.reconnect();
                        }
                    }
                }
            }
        }
    }
}
