package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.main.LiveRoomList;

import io.realm.Realm;
import com.zennetro.kay.youchat.bean.NoticeInfo;
import com.zennetro.kay.youchat.bean.RoomMsgBean;

/**
 * Realm transaction carrying one LiveRoomList with its RoomsSubscriber. execute runs inside the
 * Realm it is given.
 */
class RoomsTransaction implements Realm.Transaction {
    RoomsSubscriber subscriber;
    LiveRoomList rooms;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{5581, 5582});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RoomsTransaction(RoomsSubscriber subscriber, LiveRoomList object) {
        this.subscriber = subscriber;
        this.rooms = object;
    }

    @Override
    public void execute(Realm realm) {
        realm.delete(NoticeInfo.class);
        realm.delete(RoomMsgBean.class);
        if (rooms.getNotice() != null) {
            realm.copyToRealmOrUpdate(rooms.getNotice());
        }
        if (rooms.getRoom_msg() != null) {
            realm.copyToRealmOrUpdate(rooms.getRoom_msg());
        }
    }
}
