package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.Observer;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The presenter creates one instance, registers it for unread-count changes in start(), and
 * removes it in stop().
 */
class UnreadCountObserver implements Observer {
    LiveRoomPresenter presenter;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{9624, 9625, 9626});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UnreadCountObserver(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(Object o) {
        onUnreadCount((Integer) o);
    }

    public void onUnreadCount(Integer count) {
        Observable.just(count == null ? 0L : count.longValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnreadCountSubscriber(this));
    }
}
