package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.functions.Action1;
import com.zennetro.kay.youchat.common.LogUtil;

/**
 * Error handler for fetchLiveData on both load paths. It holds only the presenter and no UserView.
 */
class LiveDataErrorHandler implements Action1 {
    LiveRoomPresenter presenter;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{4254, 4255, 4256});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LiveDataErrorHandler(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        onLiveDataError((Throwable) o);
    }

    public void onLiveDataError(Throwable error) {
        LogUtil.logError("fetchLiveData: " + error.getMessage());
    }
}
