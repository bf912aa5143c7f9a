/*
 * Realm transaction that replaces every stored Session with the one from the IM answer and then,
 * still inside the transaction, starts the live login with the saved uid and token.
 */
package com.zennetro.kay.youchat.ui.login.auth;

import com.zennetro.kay.youchat.bean.relam.Session;

import io.realm.Realm;

class NetEaseSaveSession implements Realm.Transaction {

  Session session;
  NetEaseLoginCallback callback;

  NetEaseSaveSession(NetEaseLoginCallback callback, Session session) {

    this.session = session;
    this.callback = callback;
  }

  @Override
  public void execute(Realm realm) {
    if (callback.presenter.cache.findFirst(Session.class) == null) { // 保存到本地
      session = realm.copyToRealmOrUpdate(session);
    } else {
      realm.delete(Session.class);
      session = realm.copyToRealmOrUpdate(session);
    }

    // Reads from the managed copy just written, so the values match what loginWithSession's
    // shortcut uses on a later start.
    callback.presenter.loginLive(session.getLiveUid(), session.getLiveToken());
  }
}
