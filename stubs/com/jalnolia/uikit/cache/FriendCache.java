/*
 * Stand-in for the chat UI kit's friend cache (the kit is not served): the friend and blacklist
 * change callbacks of chat screens. The app keeps no friend list in the IM SDK, so nothing here
 * reports a change by itself; notify* tells the registered callbacks.
 */
package com.jalnolia.uikit.cache;

import java.util.ArrayList;
import java.util.List;

public final class FriendCache {

    private static final FriendCache instance = new FriendCache();

    private final List<FriendChangeCallback> callbacks = new ArrayList<>();

    private FriendCache() {
    }

    public static FriendCache getInstance() {
        return instance;
    }

    public synchronized void registerCallback(FriendChangeCallback callback, boolean register) {
        if (callback == null) {
            return;
        }
        if (register) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        } else {
            callbacks.remove(callback);
        }
    }

    public void notifyFriendsUpdated(List<String> accounts) {
        for (FriendChangeCallback callback : snapshot()) {
            callback.onFriendsUpdated(accounts);
        }
    }

    private synchronized List<FriendChangeCallback> snapshot() {
        return new ArrayList<>(callbacks);
    }

    public interface FriendChangeCallback {
        void onFriendsUpdated(List<String> accounts);

        void onFriendsDeleted(List<String> accounts);

        void onBlacklistAdded(List<String> accounts);

        void onBlacklistRemoved(List<String> accounts);
    }
}
