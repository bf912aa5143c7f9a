package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.login.UserInfo;

import io.realm.Realm;

/**
 * Realm transaction carrying one UserInfo together with a FollowSubscriber. execute runs inside
 * the Realm it is given.
 */
class FollowUserTransaction implements Realm.Transaction {
    FollowSubscriber subscriber;
    UserInfo userInfo;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{9620, 9621});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FollowUserTransaction(FollowSubscriber subscriber, UserInfo userInfo) {
        this.subscriber = subscriber;
        this.userInfo = userInfo;
    }

    @Override
    public void execute(Realm realm) {
        int count = Integer.parseInt(userInfo.getMy_care());
        count += "1".equals(subscriber.result.getFollow()) ? 1 : -1;
        userInfo.setMy_care(String.valueOf(count));
    }
}
