package com.zennetro.kay.youchat.ui.login.auth;

import com.zennetro.kay.youchat.bean.NewClientBean;
import com.zennetro.kay.youchat.bean.SplashBean;

import io.realm.Realm;

class VerifyMobileSaveSplash implements Realm.Transaction {

  SplashBean splash;
  VerifyMobileSuccessCallback callback;

  VerifyMobileSaveSplash(VerifyMobileSuccessCallback callback, SplashBean splash) {
    this.splash = splash;
    this.callback = callback;
  }

  @Override
  public void execute(Realm realm) {
    // Keeps at most one cached SplashBean and the client info it links: existing rows are deleted
    // before the new one is written. The field then holds the managed copy.
    if (callback.presenter.cache.findFirst(SplashBean.class) == null) {
      // 保存到本地
      splash = realm.copyToRealmOrUpdate(splash);
    } else {
      realm.delete(SplashBean.class);
      realm.delete(NewClientBean.class);
      splash = realm.copyToRealmOrUpdate(splash);
    }
  }
}
