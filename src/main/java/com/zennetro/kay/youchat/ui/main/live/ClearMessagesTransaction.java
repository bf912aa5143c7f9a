package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import io.realm.Realm;
import com.zennetro.kay.youchat.bean.RoomMsgBean;

/**
 * Realm transaction holding only a MessageObserver. execute works inside the Realm passed to it.
 */
class ClearMessagesTransaction implements Realm.Transaction {
    MessageObserver observer;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{10732, 10733});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ClearMessagesTransaction(MessageObserver observer) {
        this.observer = observer;
    }

    @Override
    public void execute(Realm realm) {
        // Drops the room messages cached from the last room list; the next list stores them again.
        realm.delete(RoomMsgBean.class);
    }
}
