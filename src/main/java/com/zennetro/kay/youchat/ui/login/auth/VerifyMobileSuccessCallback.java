package com.zennetro.kay.youchat.ui.login.auth;

import android.content.Context;

import com.zennetro.kay.youchat.bean.AlipayExchangeCashBean;
import com.zennetro.kay.youchat.bean.SplashBean;
import com.zennetro.kay.youchat.common.PreferenceUtil;

import rx.functions.Action1;

/**
 * Success handler for verifyMobile. It hands the SplashBean to a Realm transaction that replaces
 * any cached copy.
 */
class VerifyMobileSuccessCallback implements Action1<SplashBean> {

  LoginPresenter presenter;
  Context context;

  VerifyMobileSuccessCallback(LoginPresenter presenter, Context context) {
    this.presenter = presenter;
    this.context = context;
  }

  @Override
  public void call(final SplashBean splash) {
    presenter.cache.getRealm().executeTransaction(new VerifyMobileSaveSplash(this, splash));
    // The switches the screens read from the prefs: review mode and private lives.
    PreferenceUtil.putInt(context, "review", splash.getIsreview());
    PreferenceUtil.putString(context, "private_live", splash.getPrivate_live());
    // The withdrawal tiers of the answer are stored one by one.
    for (SplashBean.AlipayListBean tier : splash.getAlipay_list()) {
      AlipayExchangeCashBean exchange = new AlipayExchangeCashBean();
      exchange.setId(tier.getId());
      exchange.setCost_bill(tier.getCost_bill());
      exchange.setAmount(tier.getAmount());
      exchange.setStatus(tier.getStatus());
      presenter.cache.getRealm().executeTransaction(new VerifyMobileSaveExchange(this, exchange));
    }
    // The start-up data is in: the splash screen decides between automatic login and login.
    presenter.view.showError(splash.getStatus());
  }

}
