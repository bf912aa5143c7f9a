/*
 * Handles the server answer to a Weibo login the same way the WeChat and QQ paths do: a response
 * without data shows its message, otherwise the session is saved and loginWithSession runs with
 * nickname, sex and avatar.
 */
package com.zennetro.kay.youchat.ui.login.auth;

import com.zennetro.kay.youchat.bean.uc.UCResponse;
import com.zennetro.kay.youchat.bean.uc.UCWeiboLoginData;

import rx.functions.Action1;

class WeiboLoginCallback implements Action1<UCResponse<UCWeiboLoginData>> {

  LoginPresenter.WeiboLoginListener listener;

  WeiboLoginCallback(LoginPresenter.WeiboLoginListener listener) {
    this.listener = listener;
  }

  @Override
  public void call(UCResponse<UCWeiboLoginData> response) {
    if (response.getData() == null) {
      listener.outer.showError(response.getMsg());
      return;
    }
    UCWeiboLoginData data = response.getData();
    listener.outer.saveSdkSession(data.getAuthkey(), data.getSession(), data.getUId());
    listener.outer.loginWithSession(data.getUId(), data.getSession(), data.getAuthkey(), data.getName(),
        String.valueOf(data.getSex()), data.getHdImage());
  }

}
