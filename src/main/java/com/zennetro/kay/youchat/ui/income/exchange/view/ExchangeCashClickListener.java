/*
 * Click handler that ExchangeMoneyUnbinder attaches to btn_exchange_cash. After the debouncing
 * base lets a tap through, the activity opens ExchangeAlipayCashActivity with the current tickets
 * text.
 */
package com.zennetro.kay.youchat.ui.income.exchange.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ExchangeCashClickListener extends butterknife.internal.DebouncingOnClickListener {
  ExchangeMoney activity;

  ExchangeMoneyUnbinder unbinder;

  // fixHelper supplies the native method bodies; the SDK check never passes
  static {
    fixHelper.fixfunc(new int[]{2669, 2670});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ExchangeCashClickListener(final ExchangeMoneyUnbinder unbinder,
      final ExchangeMoney activity) {
    this.unbinder = unbinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Routes to excangeCash, the method the unbinder's description string names for this button.
    activity.excangeCash();
  }
}
