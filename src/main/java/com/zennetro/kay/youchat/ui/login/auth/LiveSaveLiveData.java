/*
 * Realm transaction that replaces every stored LiveData row with the one from the live answer; the
 * field then holds the managed copy.
 */
package com.zennetro.kay.youchat.ui.login.auth;

import com.zennetro.kay.youchat.bean.login.LiveData;

import io.realm.Realm;

class LiveSaveLiveData implements Realm.Transaction {

  LiveData liveData;
  LiveLoginCallback callback;

  LiveSaveLiveData(LiveLoginCallback callback, LiveData liveData) {
    this.liveData = liveData;
    this.callback = callback;
  }

  @Override
  public void execute(Realm realm) {
    // Both branches write the same row; the else branch first drops all existing LiveData rows.
    if (callback.presenter.cache.findFirst(LiveData.class) == null) { // 保存到本地
      liveData = realm.copyToRealmOrUpdate(liveData);
    } else {
      realm.delete(LiveData.class);
      liveData = realm.copyToRealmOrUpdate(liveData);
    }
  }

}
