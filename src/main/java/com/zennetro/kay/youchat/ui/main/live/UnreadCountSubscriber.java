package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.Observer;

/**
 * Rx observer bound to an UnreadCountObserver. onCount takes a Long, while
 * UnreadCountObserver.onUnreadCount takes an Integer.
 */
class UnreadCountSubscriber implements Observer {
    UnreadCountObserver observer;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{4070, 4071, 4072, 4073, 4074});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UnreadCountSubscriber(UnreadCountObserver observer) {
        this.observer = observer;
    }

    @Override
    public native void onCompleted();

    @Override
    public native void onError(Throwable e);

    @Override
    public native void onNext(Object o);

    public native void onCount(Long unreadCount);
}
