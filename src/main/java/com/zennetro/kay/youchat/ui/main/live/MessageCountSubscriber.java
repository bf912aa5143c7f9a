package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.Observer;
import com.zennetro.kay.youchat.common.LogUtil;
import com.solriren.library.a.BusProvider;

/**
 * Rx observer bound to a MessageObserver. onCount receives a Long count. Its methods are native
 * and registered in the static block.
 */
class MessageCountSubscriber implements Observer {
    MessageObserver observer;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{10913, 10914, 10915, 10916, 10917});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MessageCountSubscriber(MessageObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logError("message count: " + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        onCount((Long) o);
    }

    public void onCount(Long count) {
        // The me page recounts its unread badge on this tag.
        BusProvider.getBus().post("un_read_update", String.valueOf(count));
    }
}
