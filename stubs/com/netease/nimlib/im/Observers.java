/*
 * Part of the IM SDK stand-in (the SDK is not served): the observers the app registers through
 * the *Observer services, by event name, and their notification.
 */
package com.netease.nimlib.im;

import com.netease.nimlib.sdk.Observer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Observers {
    private static final Map<String, List<Observer<?>>> OBSERVERS = new ConcurrentHashMap<>();

    public static void observe(String event, Observer<?> observer, boolean register) {
        List<Observer<?>> list = OBSERVERS.get(event);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            OBSERVERS.put(event, list);
        }
        if (!register) {
            list.remove(observer);
        } else if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void notify(String event, Object data) {
        List<Observer<?>> list = OBSERVERS.get(event);
        if (list != null) {
            for (Observer observer : list) {
                observer.onEvent(data);
            }
        }
    }
}
