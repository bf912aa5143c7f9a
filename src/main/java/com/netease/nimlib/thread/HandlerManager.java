/*
 * Lazy singleton that keeps one HandlerThread per name, started on first request, and returns
 * Handlers on its looper. A thread that has ended is replaced with a new one on the next request.
 */
package com.netease.nimlib.thread;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.ali.fixHelper;

import java.util.HashMap;

public final class HandlerManager {
    private static HandlerManager instance;
    public static Handler mainHandler;
    private HashMap<String, HandlerThread> threadMap;

    static {
        fixHelper.fixfunc(new int[]{483, 484, 485});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private HandlerManager() {
    }

    public static final Handler createMainHandler(Context context) {
        // The handler is bound to the main looper, so work posted to it runs on the UI thread.
        return new Handler(context.getMainLooper());
    }

    public static synchronized HandlerManager getInstance() {
        if (instance == null) {
            instance = new HandlerManager();
        }
        return instance;
    }

    /**
     * The caller must hold the instance lock, as a(String) does.
     */
    private final HandlerThread b(String name) {
        if (threadMap == null) {
            threadMap = new HashMap<>();
        }
        HandlerThread thread = threadMap.get(name);
        // For example, a("room") after that thread has ended starts a new "NIM-room" thread under
        // the same key.
        if (thread == null || !thread.isAlive()) {
            thread = new HandlerThread("NIM-" + name);
            thread.start();
            threadMap.put(name, thread);
        }
        return thread;
    }

    public final Handler a(String name) {
        HandlerThread thread;
        synchronized (this) {
            thread = b(name);
        }
        // Each call returns a new Handler, but those for one name share one looper and thread.
        // getLooper waits until the started thread has its looper.
        return new Handler(thread.getLooper());
    }
}
