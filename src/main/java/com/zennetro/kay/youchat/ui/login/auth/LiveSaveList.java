/*
 * Realm transaction that writes one list from the live answer and, when that answer carries an
 * error message, wipes the stored login so the next start cannot reuse it.
 */
package com.zennetro.kay.youchat.ui.login.auth;

import com.zennetro.kay.youchat.bean.login.LiveData;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.common.PreferenceUtil;

import io.realm.Realm;

import java.util.List;

class LiveSaveList implements Realm.Transaction {

  List list;
  LiveData liveData;
  LiveLoginCallback callback;

  LiveSaveList(LiveLoginCallback callback, List list, LiveData liveData) {
    this.list = list;
    this.liveData = liveData;
    this.callback = callback;
  }

  @Override
  public void execute(Realm realm) {
    // A null or empty list writes nothing, but the error check below still runs.
    if (list != null && !list.isEmpty()) {
      realm.copyToRealmOrUpdate(list);
    }
    // Deleting Session and blanking both prefs makes autoLogin return false and keeps
    // loginWithSession from taking its cached shortcut.
    if (liveData.getErrMsg() != null) {
      realm.delete(Session.class);
      PreferenceUtil.putString(callback.presenter.context, "neteaseUid", "");
      PreferenceUtil.putString(callback.presenter.context, "neteaseToken", "");
      callback.presenter.showError("验证失败");
    }
  }
}
