/*
 * Error handler for the Weibo server login: it passes the exception message to the presenter's
 * showError, which also fails the view.
 */
package com.zennetro.kay.youchat.ui.login.auth;

import rx.functions.Action1;

class WeiboLoginErrorCallback implements Action1<Throwable> {

  LoginPresenter.WeiboLoginListener listener;

  WeiboLoginErrorCallback(LoginPresenter.WeiboLoginListener listener) {
    this.listener = listener;
  }

  @Override
  public void call(Throwable throwable) {
    listener.outer.showError(throwable.getMessage());
  }

}
