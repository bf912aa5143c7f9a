package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.SensitiveBean;

import rx.Observer;

/**
 * Handles the loadSensitiveWords response. That request sends the stored mask_version, or "1" when
 * none is stored. onSensitiveWords takes the SensitiveBean.
 */
class SensitiveWordsSubscriber implements Observer {
    LiveRoomPresenter presenter;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{11216, 11217, 11218, 11219, 11220});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SensitiveWordsSubscriber(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public native void onCompleted();

    @Override
    public native void onError(Throwable e);

    @Override
    public native void onNext(Object o);

    public native void onSensitiveWords(SensitiveBean sw);
}
