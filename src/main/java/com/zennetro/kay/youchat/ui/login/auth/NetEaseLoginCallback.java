package com.zennetro.kay.youchat.ui.login.auth;

import com.zennetro.kay.youchat.bean.login.LoginNetEaseData;
import com.zennetro.kay.youchat.common.ToastUtil;

import rx.functions.Action1;

class NetEaseLoginCallback implements Action1<LoginNetEaseData> {

  LoginPresenter presenter;

  NetEaseLoginCallback(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(final LoginNetEaseData loginNetEaseData) {
    // With data, the Session is saved and login continues. With null data, it counts as a failure:
    // loading is hidden, the server message is toasted and the view fails.
    if (loginNetEaseData.getData() != null) {
      presenter.cache.getRealm().executeTransaction(new NetEaseSaveSession(this, loginNetEaseData
          .getData()));
    } else {
      presenter.view.hideLoading();
      ToastUtil.showToast(presenter.context, loginNetEaseData.getMsg());
      presenter.view.onFailure();
    }
  }
}
