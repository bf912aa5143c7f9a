/*
 * Drives chat room entry, status and teardown. a(Context) must run first: it builds the room
 * handler, a single-thread executor, the request manager, session, state machine and channel, then
 * registers callbacks with the packet dispatcher, connection monitor and login status observer.
 * Per-room data lives in RoomStateStore, keyed by room id. Entering runs channel.connect on the
 * executor, and the channel's enter and leave results come back as tasks on the room handler.
 * Every status change goes through a(RoomEvent), which stores it and tells the room listener when
 * the state machine accepts the move.
 */
package com.netease.nimlib.chatroom;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.netease.nimlib.SdkState;
import com.netease.nimlib.chatroom.event.RoomEvent;
import com.netease.nimlib.chatroom.state.StateMachine;
import com.netease.nimlib.thread.HandlerManager;
import com.netease.nimlib.thread.PriorityExecutor;
import com.netease.nimlib.im.Observers;
import com.netease.nimlib.invocation.ResultCallback;
import com.netease.nimlib.log.LogUtil;
import com.netease.nimlib.monitor.StateMonitor.ConnectionStateListener;
import com.netease.nimlib.monitor.StateMonitor;
import com.netease.nimlib.net.PacketDispatcher;
import com.netease.nimlib.net.PacketDispatcher.RequestHandler;
import com.netease.nimlib.net.filter.MessageFilter;
import com.netease.nimlib.core.protocol.BodyCodec.Packet;
import com.netease.nimlib.core.packet.Session2;
import com.netease.nimlib.net.task.Request;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ChatRoomManager {
    /**
     * The component fields stay null until a(Context) runs, so it must be called before any method
     * that uses them.
     */
    public Channel channel;
    public PriorityExecutor executor;
    public Handler handler;
    public RequestManager requestManager;
    public RoomSession roomSession;
    /**
     * Its move result decides whether a status change is logged and reported to the room listener.
     */
    StateMachine stateMachine;
    private MessageFilter messageFilter;
    private RequestHandler requestHandler;
    private Observer<StatusCode> statusObserver;
    private ConnectionStateListener connectionListener;

    /**
     * The instance is created when Holder is first used, and JVM class initialization makes that
     * creation happen once, across threads.
     */
    public static final class Holder {
        public static final ChatRoomManager INSTANCE = new ChatRoomManager();
    }

    public ChatRoomManager() {
        this.executor = null;
        this.channel = null;
        this.requestManager = null;
        this.roomSession = null;
    }

    public final void a(Context context) {
        // A non-null channel means setup has run, so repeat calls return at once and nothing is
        // registered twice.
        if (channel != null) {
            return;
        }
        // The session listener posts enter and leave results to this handler, so they run one at a
        // time on the "room" thread.
        handler = HandlerManager.getInstance().a("room");
        // serialExecutor allows one thread, so connects run one after another in submission order.
        executor = new PriorityExecutor("room", PriorityExecutor.serialExecutor, false);
        requestManager = new RequestManager();
        roomSession = new RoomSession(this);
        stateMachine = new StateMachine();
        channel = new Channel(new ChatRoomSessionListener(this));
        messageFilter = new ChatRoomConnectionCallback(this);
        requestHandler = new ChatRoomStatusCallback(this);
        statusObserver = new ChatRoomStatusObserver(this);
        connectionListener = new ChatRoomConnectionListener(this);
        // Registration comes after every component exists, because the callbacks use roomSession
        // and the manager as soon as they fire.
        PacketDispatcher.registerFilter(messageFilter, true);
        PacketDispatcher.register(requestHandler, true);
        StateMonitor.register(connectionListener, true);
        Observers.observe(SdkState.ONLINE_STATUS, statusObserver, true);
    }

    public final void a(Session2 session, String roomId) {
        // send() routes the request back through a(Request, String), so it goes out only if the
        // room is logged in.
        new ChatRoomRequest(roomId, session).send();
    }

    public final void a() {
        // The SDK has logged out: every room is closed and its observers told.
        for (String roomId : new ArrayList<>(RoomStateStore.Holder.INSTANCE.enterDataMap.keySet())) {
            // The loop runs over a copy of the keys because closing a room removes it from
            // enterDataMap. Code 1000 is neither 13002 nor 13003, so listeners get UNLOGIN.
            a(roomId, 1000, true);
        }
    }

    public final void a(String roomId) {
        final RoomStateStore store = RoomStateStore.Holder.INSTANCE;
        // Entering needs the SDK logged in. Otherwise the room's stored state is dropped and any
        // waiting enter callback gets a failure at once.
        if (SdkState.getStatus() != StatusCode.LOGINED) {
            // This is read before g, which clears sessionMap along with the rest.
            ResultCallback callback = store.c(roomId);
            store.g(roomId);
            if (callback != null) {
                // With the SDK not logged in, this result carries code 1000 and status UNLOGIN.
                EnterChatRoomResultData result = buildUnloginResult(roomId);
                callback.onResult(result.getResCode(), result, null);
            }
            return;
        }
        // An existing observer is kept across attempts rather than replaced.
        if (store.f(roomId) == null) {
            store.observerMap.put(roomId, new RoomObserver(this, roomId));
        }
        // a(RoomEvent) ignores this if the room has no enter data.
        a(new RoomEvent(roomId, StatusCode.CONNECTING));
        final String id = roomId;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                channel.connect(id);
            }
        });
    }

    public final void a(String roomId, int code, boolean notify) {
        RoomStateStore store = RoomStateStore.Holder.INSTANCE;
        // h removes the pending reconnect from the store, and removeCallbacks keeps it from
        // running on the handler afterwards.
        Runnable pending = store.h(roomId);
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
        channel.disconnect(roomId);
        // The listener is read before g clears listenerMap; reading it after would give null and
        // no notice.
        RoomListener listener = store.i(roomId);
        store.g(roomId);
        stateMachine.remove(roomId);
        LogUtil.info("room_core", "room " + roomId + " closed, code=" + code);
        if (notify && listener != null) {
            // Codes 13002 and 13003 map to KICKOUT and every other code to UNLOGIN. For example,
            // a(roomId, 1000, true) reports UNLOGIN with code 1000.
            listener.onStatus(roomId, code == 13002 || code == 13003 ? StatusCode.KICKOUT : StatusCode.UNLOGIN, code);
        }
    }

    public final void a(boolean enabled) {
        if (enabled) {
            reconnectRooms(true);
            return;
        }
        // The network is gone: every entered room's link is broken.
        RoomStateStore store = RoomStateStore.Holder.INSTANCE;
        // This loops over a snapshot, since a(RoomEvent) writes statusMap for the rooms it visits.
        for (Map.Entry<String, StatusCode> entry : new ArrayList<>(store.statusMap.entrySet())) {
            if (entry.getValue() == StatusCode.LOGINED) {
                a(new RoomEvent(entry.getKey(), StatusCode.NET_BROKEN));
            }
        }
    }

    /**
     * On success the observer is reset and LOGINED is reported. On loss NET_BROKEN is reported,
     * and the observer is asked to reconnect while the SDK is logged in.
     */
    public final void a(String roomId, boolean connected) {
        RoomObserver observer = RoomStateStore.Holder.INSTANCE.f(roomId);
        if (connected) {
            if (observer != null) {
                observer.reset();
            }
            a(new RoomEvent(roomId, StatusCode.LOGINED));
        } else {
            a(new RoomEvent(roomId, StatusCode.NET_BROKEN));
            // While the SDK is logged out no reconnect starts here; once it logs in, the status
            // observer calls reconnectRooms.
            if (observer != null && SdkState.getStatus() == StatusCode.LOGINED) {
                observer.reconnect();
            }
        }
    }

    public final void a(RoomEvent event) {
        RoomStateStore store = RoomStateStore.Holder.INSTANCE;
        // Events for rooms without enter data are dropped, so a late event cannot bring back a
        // room that is already closed.
        if (!store.e(event.roomId)) {
            return;
        }
        // The status is stored even when the state machine rejects the move, so a(Request, String)
        // and reconnectRooms see the latest one. Only accepted moves are logged and reported.
        store.statusMap.put(event.roomId, event.status);
        if (stateMachine.move(event.roomId, event.status)) {
            LogUtil.info("room_core", "room " + event.roomId + " status " + event.status);
            RoomListener listener = store.i(event.roomId);
            if (listener != null) {
                // This is the last enter or leave code stored for the room, or 0 if there is none.
                Integer code = store.codeMap.get(event.roomId);
                listener.onStatus(event.roomId, event.status, code == null ? 0 : code);
            }
        }
    }

    public final void b(boolean active) {
        reconnectRooms(active);
    }

    public final boolean a(Request request, String roomId) {
        // Only a room whose stored status is LOGINED may send. No status (null) or any other
        // status gives false, and nothing is sent.
        if (RoomStateStore.Holder.INSTANCE.b(roomId) != StatusCode.LOGINED) {
            return false;
        }
        return channel.send(roomId, request);
    }

    public final void a(Packet packet) {
        // Dispatcher packets, channel packets and the locally built results of ChatRoomRequest all
        // end here.
        requestManager.onResult(packet);
    }

    final void b(String roomId, boolean active) {
        RoomStateStore store = RoomStateStore.Holder.INSTANCE;
        // This runs on the room handler. The waiting callback is taken and then removed, so it is
        // answered at most once.
        ResultCallback callback = store.c(roomId);
        store.d(roomId);
        if (active) {
            // Marking the room as entered lets later link losses on it be retried instead of
            // closing it.
            store.flagMap.put(roomId, true);
            a(roomId, true);
            if (callback != null) {
                callback.onResult(200, new EnterChatRoomResultData(roomId, 200, StatusCode.LOGINED, null, null), null);
            }
            return;
        }
        Integer stored = store.codeMap.get(roomId);
        // RoomEnterTask stores this code just before the call; it is 0 if absent.
        int code = stored == null ? 0 : stored;
        // A retry happens only when no caller waits, the room was entered before and the code
        // allows it. A first enter that fails still has a waiting callback, so it closes and the
        // callback gets the code.
        if (callback == null && store.a(roomId) && RequestManager.canReconnect(roomId, code)) {
            // A failed re-enter of a room entered before: it is tried again later.
            a(roomId, false);
        } else {
            // notify is false when a caller waits, so that caller learns through the callback and
            // the listener is not told.
            a(roomId, code, callback == null);
            if (callback != null) {
                callback.onResult(code, new EnterChatRoomResultData(roomId, code, StatusCode.UNLOGIN, null, null), null);
            }
        }
    }

    static {
        fixHelper.fixfunc(new int[]{2287, 2288, 2289, 2290, 2291, 2292, 2293, 2294, 2295, 2296, 2297, 2298, 2299});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public static EnterChatRoomResultData buildUnloginResult(String roomId) {
        // The code is 1000 when the SDK is not logged in and 415 otherwise; the status is UNLOGIN
        // either way.
        return new EnterChatRoomResultData(roomId, SdkState.getStatus() != StatusCode.LOGINED ? 1000 : 415, StatusCode.UNLOGIN, null, null);
    }

    public static void reconnectRooms(boolean foreground) {
        // Nothing happens unless foreground is true and the SDK is logged in.
        if (foreground && SdkState.getStatus() == StatusCode.LOGINED) {
            RoomStateStore store = RoomStateStore.Holder.INSTANCE;
            List<String> reconnectRooms = new ArrayList<>();
            // Room ids are gathered first and acted on after the loop, so reconnecting does not
            // run while statusMap is being iterated.
            for (Map.Entry<String, StatusCode> entry : store.statusMap.entrySet()) {
                if (entry.getValue().shouldReLogin()) {
                    reconnectRooms.add(entry.getKey());
                }
            }
            if (reconnectRooms.size() > 0) {
                LogUtil.info("room_core", "app on foreground, sdk logined, should reconnect room counts=" + reconnectRooms.size());
                for (String roomId : reconnectRooms) {
                    // Each room is checked with code 415; if it is allowed, its observer, when
                    // present, starts the reconnect.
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
