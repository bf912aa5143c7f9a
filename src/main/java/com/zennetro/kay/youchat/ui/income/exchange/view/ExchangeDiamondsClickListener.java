/*
 * Click handler that ExchangeMoneyUnbinder attaches to btn_exchange. After the debouncing base
 * lets a tap through, the activity opens the diamond exchange screen with the current tickets
 * text.
 */
package com.zennetro.kay.youchat.ui.income.exchange.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ExchangeDiamondsClickListener extends butterknife.internal.DebouncingOnClickListener {
  ExchangeMoney activity;

  ExchangeMoneyUnbinder unbinder;

  // fixHelper supplies the native method bodies; the SDK check never passes
  static {
    fixHelper.fixfunc(new int[]{2394, 2395});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ExchangeDiamondsClickListener(final ExchangeMoneyUnbinder unbinder,
      final ExchangeMoney activity) {
    this.unbinder = unbinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Routes to test, the method the unbinder's description string names for btn_exchange.
    activity.test();
  }
}
