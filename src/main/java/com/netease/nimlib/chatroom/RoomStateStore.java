package com.netease.nimlib.chatroom;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.callback.ResultCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds per-room state, with every map keyed by room id. The maps are plain HashMaps and this
 * class adds no locking.
 */
public final class RoomStateStore {
    public Map<String, StatusCode> statusMap = new HashMap();
    public Map<String, Boolean> flagMap = new HashMap();
    public Map<String, ResultCallback> sessionMap = new HashMap();
    public Map<String, Integer> codeMap = new HashMap();
    public Map<String, Runnable> runnableMap = new HashMap();
    public Map<String, RoomListener> listenerMap = new HashMap();
    public Map<String, RoomObserver> observerMap = new HashMap();
    public Map<String, EnterChatRoomData> enterDataMap = new HashMap();

    public static final class Holder {
        /**
         * Created on first access to Holder. JVM class initialization ensures only one instance is
         * ever built.
         */
        public static final RoomStateStore INSTANCE = new RoomStateStore();
    }

    static {
        fixHelper.fixfunc(new int[]{2190, 2191, 2192, 2193, 2194, 2195, 2196, 2197, 2198, 2199});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public final native boolean a(String roomId);

    public final native void d(String roomId);

    public final native boolean e(String roomId);

    public final native StatusCode b(String roomId);

    public final native ResultCallback c(String roomId);

    public final native RoomObserver f(String roomId);

    public final native RoomListener i(String roomId);

    public final native Runnable h(String roomId);

    public final native void g(String roomId);
}
