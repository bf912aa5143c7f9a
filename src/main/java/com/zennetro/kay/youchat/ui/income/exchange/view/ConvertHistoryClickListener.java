/*
 * Click handler that ExchangeMoneyUnbinder attaches to tv_bill. The ButterKnife debouncing base
 * drops rapid repeat taps before doClick, which opens the exchange history screen through the
 * activity.
 */
package com.zennetro.kay.youchat.ui.income.exchange.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ConvertHistoryClickListener extends butterknife.internal.DebouncingOnClickListener {
  ExchangeMoney activity;

  ExchangeMoneyUnbinder unbinder;

  // fixHelper supplies the native method bodies; the SDK check never passes
  static {
    fixHelper.fixfunc(new int[]{2482, 2483});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ConvertHistoryClickListener(final ExchangeMoneyUnbinder unbinder,
      final ExchangeMoney activity) {
    this.unbinder = unbinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Calls the package-private goConvertHistory, so this listener must stay in the same package.
    activity.goConvertHistory();
  }
}
