package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.functions.Action1;
import com.zennetro.kay.youchat.common.LogUtil;

/**
 * Error handler for loadContributions. It holds no view, so onContributionsError has only the
 * presenter and the Throwable.
 */
class ContributionsErrorHandler implements Action1 {
    LiveRoomPresenter presenter;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{11293, 11294, 11295});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ContributionsErrorHandler(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        onContributionsError((Throwable) o);
    }

    public void onContributionsError(Throwable error) {
        LogUtil.logError("loadContributions: " + error.getMessage());
    }
}
