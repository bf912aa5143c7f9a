/*
 * Realm transaction that writes a UserData row, keeping older rows when the first cached user has
 * an avatar and deleting them all when that avatar is empty.
 */
package com.zennetro.kay.youchat.ui.login.auth;

import android.text.TextUtils;

import com.zennetro.kay.youchat.ui.message.userdata.UserData;

import io.realm.Realm;

class LiveSaveUser implements Realm.Transaction {

  UserData user;
  LiveLoginCallback callback;

  LiveSaveUser(LiveLoginCallback callback, UserData user) {

    this.user = user;
    this.callback = callback;
  }

  @Override
  public void execute(Realm realm) {
    UserData cachedUser = callback.presenter.cache.findFirst(UserData.class);
    // Either branch leaves the field holding the managed copy returned by the write.
    if (cachedUser == null || !TextUtils.isEmpty(cachedUser.getAvatar())) {
      // 保存到本地
      user = realm.copyToRealmOrUpdate(user);
    } else {
      realm.delete(UserData.class);
      user = realm.copyToRealmOrUpdate(user);
    }
  }
}
