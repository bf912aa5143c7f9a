package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.main.view.MainContract;

import rx.functions.Action1;
import com.zennetro.kay.youchat.common.LogUtil;

/**
 * Error handler for getFollowLiveRooms. It holds the same LiveRoomListView as its success handler,
 * so onFollowedRoomsError can update that list.
 */
class FollowedRoomsErrorHandler implements Action1 {
    LiveRoomPresenter presenter;
    MainContract.LiveRoomListView view;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{4682, 4683, 4684});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FollowedRoomsErrorHandler(LiveRoomPresenter presenter, MainContract.LiveRoomListView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void call(Object o) {
        onFollowedRoomsError((Throwable) o);
    }

    public void onFollowedRoomsError(Throwable error) {
        LogUtil.logError("loadFollowedRooms: " + error.getMessage());
        view.showEmpty();
    }
}
