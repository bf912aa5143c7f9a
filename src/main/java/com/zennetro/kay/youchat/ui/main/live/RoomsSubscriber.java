package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.main.LiveRoomList;
import com.zennetro.kay.youchat.ui.main.view.MainContract;

import rx.functions.Action1;

/**
 * Success handler for getLiveRoomList. size is never sent to the server. filter is the caller's
 * token from loadLiveRooms, not the session's live token.
 */
class RoomsSubscriber implements Action1 {
    int size;
    String filter;
    MainContract.LiveRoomListView view;
    LiveRoomPresenter presenter;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{4411, 4412, 4413});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RoomsSubscriber(LiveRoomPresenter presenter, MainContract.LiveRoomListView view, String filter, int size) {
        this.presenter = presenter;
        this.view = view;
        this.filter = filter;
        this.size = size;
    }

    @Override
    public void call(Object o) {
        onRooms((LiveRoomList) o);
    }

    public void onRooms(LiveRoomList object) {
        if (object == null || object.getStatus() != 1) {
            view.showEmpty();
            return;
        }
        // The notices (banner) and room messages of the answer replace the stored ones.
        LiveRoomPresenter.storeOf(presenter).getRealm().executeTransaction(new RoomsTransaction(this, object));
        view.showRooms(object.getList(), size);
    }
}
