/*
 * Stand-in for the customer-service SDK's channel to its core: a numbered event with a value.
 * With no core here, the last value of each event is kept.
 */
package com.qiyukf.nimlib.ipc;

import java.util.HashMap;
import java.util.Map;

public class CoreEvents {

    private static final Map<Integer, Object> LAST = new HashMap<>();

    public static synchronized void send(int what, Object value) {
        LAST.put(what, value);
    }

    public static synchronized Object last(int what) {
        return LAST.get(what);
    }
}
