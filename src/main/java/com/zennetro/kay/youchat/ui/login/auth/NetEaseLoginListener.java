/*
 * Callback for the IM SDK login: success stores the live uid and token in prefs, which autoLogin
 * and loginWithSession check on later starts; failure or exception shows a toast, hides loading
 * and fails the view.
 */
package com.zennetro.kay.youchat.ui.login.auth;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.common.ToastUtil;

class NetEaseLoginListener implements RequestCallback<LoginInfo> {

  String account;
  String token;
  NetEaseLoginCallback callback;

  NetEaseLoginListener(NetEaseLoginCallback callback, String account, String token) {
    this.account = account;
    this.token = token;
    this.callback = callback;
  }

  @Override
  public void onSuccess(LoginInfo loginInfo) {
    // autoLogin needs both prefs non-empty; LiveSaveList blanks them again on a live error.
    PreferenceUtil.putString(callback.presenter.context, "neteaseUid", account);
    PreferenceUtil.putString(callback.presenter.context, "neteaseToken", token);
  }

  @Override
  public void onFailed(int i) {
    ToastUtil.showToast(callback.presenter.context, "登录失败，请稍候再試。");
    callback.presenter.view.hideLoading();
    callback.presenter.view.onFailure();
  }

  @Override
  public void onException(Throwable throwable) {
    ToastUtil.showToast(callback.presenter.context, "登录发生异常");
    callback.presenter.view.hideLoading();
    callback.presenter.view.onFailure();
  }
}
