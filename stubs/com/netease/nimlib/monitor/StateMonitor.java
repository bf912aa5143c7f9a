/*
 * Stand-in for the IM SDK's network state monitor (the SDK is not served): tells its listeners
 * when the network comes back (a) or is lost (b).
 */
package com.netease.nimlib.monitor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StateMonitor {
    private static final List<ConnectionStateListener> LISTENERS = new CopyOnWriteArrayList<>();

    public interface ConnectionStateListener {
        /** The network is available. */
        void a();

        /** The network is lost. */
        void b();
    }

    public static void register(ConnectionStateListener listener, boolean register) {
        if (register) {
            LISTENERS.add(listener);
        } else {
            LISTENERS.remove(listener);
        }
    }

    public static void notifyNetwork(boolean available) {
        for (ConnectionStateListener listener : LISTENERS) {
            if (available) {
                listener.a();
            } else {
                listener.b();
            }
        }
    }
}
