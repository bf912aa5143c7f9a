/*
 * Realm transaction body that inserts or updates every entry of a follow list. It then hands the
 * whole list to a callback while still inside the transaction.
 */
package com.zennetro.kay.youchat.ui.message.presenter;

import com.zennetro.kay.youchat.bean.FollowPeopleList;

import io.realm.Realm;
import rx.functions.Action1;

class FollowPeopleTransaction implements Realm.Transaction {

    FollowPeopleList peopleList;
    Action1<FollowPeopleList> callback;

    FollowPeopleTransaction(FollowPeopleList peopleList, Action1<FollowPeopleList> callback) {
        this.peopleList = peopleList;
        this.callback = callback;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(peopleList.getList());
        callback.call(peopleList);
    }

}
