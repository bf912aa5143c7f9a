/*
 * Receives the IM account answer: with a Session it starts the IM SDK login and saves the Session,
 * whose transaction calls loginLive; without one it hides loading, shows the message and fails the
 * view.
 */
package com.zennetro.kay.youchat.ui.login.auth;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.zennetro.kay.youchat.bean.login.LoginNetEaseData;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.common.ToastUtil;

import rx.functions.Action1;

class NetEaseLoginCallback implements Action1<LoginNetEaseData> {

  LoginPresenter presenter;

  NetEaseLoginCallback(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(final LoginNetEaseData loginNetEaseData) {
    if (loginNetEaseData.getData() != null) {
      // The IM account is the live uid, signed in with the live token.
      Session session = loginNetEaseData.getData();
      NIMClient.getService(AuthService.class).login(new LoginInfo(session.getLiveUid(), session.getLiveToken()))
          .setCallback(new NetEaseLoginListener(this, session.getLiveUid(), session.getLiveToken()));
      // The save does not wait for the IM login result, so loginLive starts even if that login
      // later fails.
      presenter.cache.getRealm().executeTransaction(new NetEaseSaveSession(this, loginNetEaseData
          .getData()));
    } else {
      presenter.view.hideLoading();
      ToastUtil.showToast(presenter.context, loginNetEaseData.getMsg());
      presenter.view.onFailure();
    }
  }
}
