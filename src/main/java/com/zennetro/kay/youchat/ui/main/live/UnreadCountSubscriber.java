package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.Observer;
import com.zennetro.kay.youchat.common.LogUtil;
import com.solriren.library.a.BusProvider;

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
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logError("unread count: " + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        onCount((Long) o);
    }

    public void onCount(Long unreadCount) {
        BusProvider.getBus().post("un_read_update", String.valueOf(unreadCount));
    }
}
