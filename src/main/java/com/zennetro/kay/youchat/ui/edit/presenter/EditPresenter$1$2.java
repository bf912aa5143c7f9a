/*
 * Realm transaction that writes a new icon address into the stored user profile after an avatar
 * upload succeeds.
 */
package com.zennetro.kay.youchat.ui.edit.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import io.realm.Realm;
import com.zennetro.kay.youchat.bean.login.UserInfo;

class EditPresenter$1$2 implements Realm.Transaction {
    String name;
    EditPresenter$1 parent;

    static {
        // Registers the natively implemented methods.
        fixHelper.fixfunc(new int[]{6844, 6845});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EditPresenter$1$2(EditPresenter$1 callback, String name) {
        this.name = name;
        this.parent = callback;
    }

    @Override
    public void execute(Realm realm) {
        // name is the new avatar address.
        UserInfo userInfo = realm.where(UserInfo.class).findFirst();
        // Only the first UserInfo record is touched. When none is stored, the transaction finishes
        // without changing anything.
        if (userInfo != null) {
            userInfo.setIcon(name);
        }
    }
}
