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
    // Stores this tier beside the others the answer holds; a tier stored before under the same
    // id is updated. (RealmManager empties the table each time it is built.)
    if (callback.presenter.cache.findFirst(AlipayExchangeCashBean.class) ==
        null) { // 保存到本地
      exchange = realm.copyToRealmOrUpdate(exchange);
    } else {
      exchange = realm.copyToRealmOrUpdate(exchange);
    }
  }
}
