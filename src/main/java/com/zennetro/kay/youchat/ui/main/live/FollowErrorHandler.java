package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.functions.Action1;
import com.zennetro.kay.youchat.common.LogUtil;

/**
 * Error handler for followUser. It holds neither the view nor the Activity, only the presenter.
 */
class FollowErrorHandler implements Action1 {
    LiveRoomPresenter presenter;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{4536, 4537, 4538});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FollowErrorHandler(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        onFollowError((Throwable) o);
    }

    public void onFollowError(Throwable error) {
        LogUtil.logError("followLive: " + error.getMessage());
    }
}
