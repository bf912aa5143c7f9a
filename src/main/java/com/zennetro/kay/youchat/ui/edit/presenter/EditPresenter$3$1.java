/*
 * Realm transaction that copies a confirmed profile edit into the first stored UserInfo. It reads
 * the field code and the new value from the enclosing callback.
 */
package com.zennetro.kay.youchat.ui.edit.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import io.realm.Realm;
import com.zennetro.kay.youchat.bean.login.UserInfo;

class EditPresenter$3$1 implements Realm.Transaction {
    EditPresenter$3 parent;

    static {
        // Registers the natively implemented methods.
        fixHelper.fixfunc(new int[]{8856, 8857});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EditPresenter$3$1(EditPresenter$3 callback) {
        this.parent = callback;
    }

    @Override
    public void execute(Realm realm) {
        UserInfo userInfo = realm.where(UserInfo.class).findFirst();
        // With no stored profile, the edit is dropped silently and nothing is written.
        if (userInfo == null) {
            return;
        }
        // The code picks the field: 1 nickname, 2 sex, 3 causerie, 4 birth, 5 from, 6 job. For
        // example, status 5 with value v calls setFrom(v), and any other code writes nothing.
        switch (parent.status) {
            case 1:
                userInfo.setNickname(parent.value);
                break;
            case 2:
                userInfo.setSex(parent.value);
                break;
            case 3:
                userInfo.setCauserie(parent.value);
                break;
            case 4:
                userInfo.setBirth(parent.value);
                break;
            case 5:
                userInfo.setFrom(parent.value);
                break;
            case 6:
                userInfo.setJob(parent.value);
                break;
            default:
                break;
        }
    }
}
