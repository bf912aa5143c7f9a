/*
 * Per-room state held in maps keyed by room id and shared through the Holder singleton.
 * enterDataMap marks which rooms are wanted: e checks it, and ChatRoomManager drops status events
 * and reconnects for rooms missing from it. g removes one room from every map at once.
 */
package com.netease.nimlib.chatroom;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.invocation.ResultCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;

import java.util.HashMap;
import java.util.Map;

public final class RoomStateStore {
    /**
     * Last status per room, written by ChatRoomManager.a(RoomEvent).
     */
    public Map<String, StatusCode> statusMap = new HashMap();
    /**
     * Set to true when an enter succeeds; a reads it.
     */
    public Map<String, Boolean> flagMap = new HashMap();
    /**
     * The callback waiting on an enter result; ChatRoomManager takes it out once.
     */
    public Map<String, ResultCallback> sessionMap = new HashMap();
    /**
     * The last enter or leave code the channel reported.
     */
    public Map<String, Integer> codeMap = new HashMap();
    /**
     * The pending reconnect runnable that h removes.
     */
    public Map<String, Runnable> runnableMap = new HashMap();
    public Map<String, RoomListener> listenerMap = new HashMap();
    public Map<String, RoomObserver> observerMap = new HashMap();
    public Map<String, EnterChatRoomData> enterDataMap = new HashMap();

    public static final class Holder {
        public static final RoomStateStore INSTANCE = new RoomStateStore();
    }

    static {
        fixHelper.fixfunc(new int[]{2190, 2191, 2192, 2193, 2194, 2195, 2196, 2197, 2198, 2199});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public final boolean a(String roomId) {
        // True once the room has been entered, so a lost link may be entered again.
        Boolean entered = flagMap.get(roomId);
        return entered != null && entered;
    }

    public final void d(String roomId) {
        sessionMap.remove(roomId);
    }

    public final boolean e(String roomId) {
        return enterDataMap.containsKey(roomId);
    }

    public final StatusCode b(String roomId) {
        return statusMap.get(roomId);
    }

    public final ResultCallback c(String roomId) {
        return sessionMap.get(roomId);
    }

    public final RoomObserver f(String roomId) {
        return observerMap.get(roomId);
    }

    public final RoomListener i(String roomId) {
        return listenerMap.get(roomId);
    }

    /**
     * The runnable is removed as it is read, so each one is handed out once.
     */
    public final Runnable h(String roomId) {
        return runnableMap.remove(roomId);
    }

    /**
     * Clearing every map keeps a closed room from leaving stale entries that a later enter of the
     * same id would pick up.
     */
    public final void g(String roomId) {
        statusMap.remove(roomId);
        flagMap.remove(roomId);
        sessionMap.remove(roomId);
        codeMap.remove(roomId);
        runnableMap.remove(roomId);
        listenerMap.remove(roomId);
        observerMap.remove(roomId);
        enterDataMap.remove(roomId);
    }
}
