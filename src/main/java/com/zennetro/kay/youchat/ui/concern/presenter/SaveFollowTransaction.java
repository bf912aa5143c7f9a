/*
 * A Realm transaction type holding a follow callback and a user id. Realm calls execute with an
 * open realm inside a write transaction.
 */
package com.zennetro.kay.youchat.ui.concern.presenter;

import io.realm.Realm;

class SaveFollowTransaction implements Realm.Transaction {
  FollowSubscriber subscriber;
  String uid;

  SaveFollowTransaction(FollowSubscriber subscriber, String uid) {
    this.subscriber = subscriber;
    this.uid = uid;
  }

  @Override
  public void execute(Realm realm) {

  }
}
