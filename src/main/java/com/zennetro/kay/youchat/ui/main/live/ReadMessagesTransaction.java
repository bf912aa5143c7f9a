package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import io.realm.Realm;
import com.zennetro.kay.youchat.bean.NoticeInfo;

/**
 * Realm transaction tied to a MessageObserver. execute works inside the Realm it is given.
 */
class ReadMessagesTransaction implements Realm.Transaction {
    MessageObserver observer;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{11003, 11004});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ReadMessagesTransaction(MessageObserver observer) {
        this.observer = observer;
    }

    @Override
    public void execute(Realm realm) {
        // Drops the cached notices, so the hot list shows no banner until the next list stores them.
        realm.delete(NoticeInfo.class);
    }
}
