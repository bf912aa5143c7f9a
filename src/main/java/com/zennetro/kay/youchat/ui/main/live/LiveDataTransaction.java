package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.login.LiveData;

import io.realm.Realm;
import com.zennetro.kay.youchat.bean.login.UserInfo;

/**
 * Realm transaction carrying one LiveData result together with a LiveDataSubscriber. execute runs
 * inside the Realm it is given.
 */
class LiveDataTransaction implements Realm.Transaction {
    LiveDataSubscriber subscriber;
    LiveData liveData;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{8369, 8370});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LiveDataTransaction(LiveDataSubscriber subscriber, LiveData liveData) {
        this.subscriber = subscriber;
        this.liveData = liveData;
    }

    @Override
    public void execute(Realm realm) {
        // Single-row caches: the old LiveData and UserInfo go before the new ones are written.
        UserInfo info = liveData.getInfo();
        realm.delete(LiveData.class);
        realm.delete(UserInfo.class);
        realm.copyToRealm(liveData);
        realm.copyToRealmOrUpdate(info);
    }
}
