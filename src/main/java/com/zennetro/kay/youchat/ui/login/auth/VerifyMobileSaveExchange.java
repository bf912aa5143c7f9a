package com.zennetro.kay.youchat.ui.login.auth;

import com.zennetro.kay.youchat.bean.AlipayExchangeCashBean;

import io.realm.Realm;

class VerifyMobileSaveExchange implements Realm.Transaction {

  AlipayExchangeCashBean exchange;
  VerifyMobileSuccessCallback callback;

  VerifyMobileSaveExchange(VerifyMobileSuccessCallback callback, AlipayExchangeCashBean exchange) {
    this.exchange = exchange;
    this.callback = callback;
  }

  @Override
  public void execute(Realm realm) {
    // Keeps at most one cached AlipayExchangeCashBean. An existing row is deleted first, so after
    // the transaction only this exchange remains.
    if (callback.presenter.cache.findFirst(AlipayExchangeCashBean.class) ==
        null) { // 保存到本地
      exchange = realm.copyToRealmOrUpdate(exchange);
    } else {
      realm.delete(AlipayExchangeCashBean.class);
      exchange = realm.copyToRealmOrUpdate(exchange);
    }
  }
}
