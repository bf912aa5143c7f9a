package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.Observer;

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
    public native void onCompleted();

    @Override
    public native void onError(Throwable e);

    @Override
    public native void onNext(Object o);

    public native void onCount(Long count);
}
