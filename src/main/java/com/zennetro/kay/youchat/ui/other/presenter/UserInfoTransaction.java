/*
 * A Realm transaction that writes one UserInfo into the Realm it is given. It inserts the object
 * or updates the existing row with the same primary key. FollowBeanAction builds it and runs it
 * through executeTransaction.
 */
package com.zennetro.kay.youchat.ui.other.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.login.UserInfo;

import io.realm.Realm;

class UserInfoTransaction implements Realm.Transaction {

    UserInfo userInfo;

    FollowBeanAction action;

    // native bodies are bound through fixHelper; the version check never passes
    static {
        fixHelper.fixfunc(new int[]{9435, 9436});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserInfoTransaction(FollowBeanAction followBeanAction, UserInfo userInfo){
        action = followBeanAction;
        this.userInfo = userInfo;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        realm.copyToRealmOrUpdate(userInfo);
    }
}
