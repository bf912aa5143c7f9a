package com.zennetro.kay.youchat.ui.search.presenter;

import com.zennetro.kay.youchat.bean.login.UserInfo;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Stores a user inside a Realm transaction. uid is the primary key, so a stored row with the same
 * uid is updated by the write.
 */
class SaveUserTransaction implements Realm.Transaction {
    UserInfo userInfo;
    FollowSuccessAction followSuccessAction;

    SaveUserTransaction(FollowSuccessAction followSuccessAction, UserInfo userInfo) {
        this.followSuccessAction = followSuccessAction;
        this.userInfo = userInfo;
    }

    @Override
    public void execute( Realm realm) {
        RealmResults<UserInfo> userList = realm.where(UserInfo.class).findAll();
        if (userList.size() > 0) {
            int i = 0;
            while (i < userList.size()) {
                if (userList.get(i).getUid().equals(this.userInfo.getUid())) {
                    // Pushing i to the size ends the loop after the first match.
                    i = userList.size();
                }
                i++;
            }
        }
        realm.copyToRealmOrUpdate(this.userInfo);
    }
}
