/*
 * Stand-in for the chat UI kit's user-info observable (the kit is not served): tells its observers
 * which accounts' names or avatars changed.
 */
package com.jalnolia.uikit.userinfo;

import java.util.ArrayList;
import java.util.List;

public class UserInfoObservable {

    private final List<UserInfoObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(UserInfoObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void unregisterObserver(UserInfoObserver observer) {
        observers.remove(observer);
    }

    public void notifyObservers(List<String> accounts) {
        List<UserInfoObserver> copy;
        synchronized (this) {
            copy = new ArrayList<>(observers);
        }
        for (UserInfoObserver observer : copy) {
            observer.onUserInfoChanged(accounts);
        }
    }

    public interface UserInfoObserver {
        void onUserInfoChanged(List<String> accounts);
    }
}
