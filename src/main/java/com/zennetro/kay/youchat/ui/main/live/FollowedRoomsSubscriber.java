package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.chat.FollowLiveRoomList;
import com.zennetro.kay.youchat.ui.main.view.MainContract;

import rx.functions.Action1;

/**
 * Success handler for getFollowLiveRooms. The request sends only startSet as a string. size stays
 * local and is available here with the FollowLiveRoomList.
 */
class FollowedRoomsSubscriber implements Action1 {
    int size;
    MainContract.LiveRoomListView view;
    LiveRoomPresenter presenter;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{4180, 4181, 4182});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FollowedRoomsSubscriber(LiveRoomPresenter presenter, MainContract.LiveRoomListView view, int size) {
        this.presenter = presenter;
        this.view = view;
        this.size = size;
    }

    @Override
    public void call(Object o) {
        onFollowedRooms((FollowLiveRoomList) o);
    }

    public void onFollowedRooms(FollowLiveRoomList object) {
        if (object != null && object.getStatus() == 1) {
            view.showRooms(object.getList(), size);
        } else {
            view.showEmpty();
        }
    }
}
