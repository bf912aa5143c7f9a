package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.functions.Action1;
import com.zennetro.kay.youchat.common.LogUtil;

/**
 * Error handler for checkPayLive. It holds no view, so onPayLiveError has only the presenter and
 * the Throwable.
 */
class PayLiveErrorHandler implements Action1 {
    LiveRoomPresenter presenter;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{7693, 7694, 7695});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayLiveErrorHandler(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        onPayLiveError((Throwable) o);
    }

    public void onPayLiveError(Throwable error) {
        LogUtil.logError("checkPayLive: " + error.getMessage());
    }
}
