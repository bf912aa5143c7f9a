/*
 * Handles the live-data answer that ends the login chain: it stores the LiveData and its gift
 * list, stops there when the answer carries an error, and otherwise stores the products and moves
 * the view on.
 */
package com.zennetro.kay.youchat.ui.login.auth;

import com.zennetro.kay.youchat.bean.login.LiveData;

import rx.functions.Action1;

class LiveLoginCallback implements Action1<LiveData> {

  LoginPresenter presenter;
  String uid;

  LiveLoginCallback(LoginPresenter presenter, String uid) {
    this.presenter = presenter;
    this.uid = uid;
  }

  @Override
  public void call(final LiveData liveData) {
    presenter.cache.getRealm().executeTransaction(new LiveSaveLiveData(this, liveData));
    presenter.cache.getRealm().executeTransaction(new LiveSaveList(this, liveData.getGift(), liveData));
    // For an error answer, LiveSaveList has already cleared the stored login and reported the
    // failure, so the products are skipped and the view stays as showError left it.
    if (liveData.getErrMsg() != null) {
      return;
    }
    presenter.cache.getRealm().executeTransaction(new LiveSaveList(this, liveData.getProduct(), liveData));
    // A new account fills in its profile first; otherwise the login ends on the main screen.
    if (presenter.newUser) {
      presenter.view.dismissDialog();
    } else {
      presenter.view.showCountdownState(liveData.getStatus(), true);
      presenter.view.showLoading();
    }
  }

}
