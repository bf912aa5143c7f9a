/*
 * Realm transaction that swaps the stored share reward: execute deletes every saved
 * ShareObtainDiamondBean, then inserts or updates the one given to the constructor, so only that
 * bean remains.
 */
package com.zennetro.kay.youchat.ui.watch.presenter;

import android.support.annotation.NonNull;

import com.zennetro.kay.youchat.bean.ShareObtainDiamondBean;

import io.realm.Realm;

final class ShareDiamondTransaction implements Realm.Transaction {

    private final ShareObtainDiamondBean bean;

    ShareDiamondTransaction(ShareObtainDiamondBean bean) {
        this.bean = bean;
    }

    @Override
    public void execute(@NonNull Realm realm) {
        realm.where(ShareObtainDiamondBean.class).findAll().deleteAllFromRealm();
        realm.insertOrUpdate(bean);
    }
}
