package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.main.view.MainContract;

import rx.functions.Action1;
import com.zennetro.kay.youchat.common.LogUtil;

/**
 * Error handler for getLiveRoomList. Unlike the pay-live and follow error handlers, it holds the
 * LiveRoomListView, so onRoomsError can reach the list.
 */
class RoomsErrorHandler implements Action1 {
    LiveRoomPresenter presenter;
    MainContract.LiveRoomListView view;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{4126, 4127, 4128});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RoomsErrorHandler(LiveRoomPresenter presenter, MainContract.LiveRoomListView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void call(Object o) {
        onRoomsError((Throwable) o);
    }

    public void onRoomsError(Throwable error) {
        LogUtil.logError("loadLiveRooms: " + error.getMessage());
        view.showEmpty();
    }
}
