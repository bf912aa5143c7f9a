/*
 * Realm transaction that stores the chat user data built after an avatar upload, looked up by its
 * account value.
 */
package com.zennetro.kay.youchat.ui.edit.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.message.userdata.UserData;

import io.realm.Realm;

class EditPresenter$1$1 implements Realm.Transaction {
    UserData userData;
    EditPresenter$1 parent;

    static {
        // Registers the natively implemented methods.
        fixHelper.fixfunc(new int[]{6875, 6876});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EditPresenter$1$1(EditPresenter$1 callback, UserData userData) {
        this.userData = userData;
        this.parent = callback;
    }

    @Override
    public void execute(Realm realm) {
        // A record already stored for the account only has its avatar replaced and keeps its old
        // name. With no match, the whole object is copied in, inserting or updating by its primary
        // key.
        UserData stored = realm.where(UserData.class).equalTo("account", userData.getAccount()).findFirst();
        if (stored != null) {
            stored.setAvatar(userData.getAvatar());
        } else {
            realm.copyToRealmOrUpdate(userData);
        }
    }
}
