/*
 * ButterKnife entry point for ExchangeMoney. bind does all its work through the
 * ExchangeMoneyUnbinder constructor and returns that unbinder for later cleanup.
 */
package com.zennetro.kay.youchat.ui.income.exchange.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;

import com.ali.fixHelper;

public final class ExchangeMoney_ViewBinder
    implements butterknife.internal.ViewBinder {
  // fixHelper supplies the native method bodies; the SDK check never passes
  static {
    fixHelper.fixfunc(new int[]{9351, 9352, 9353});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public ExchangeMoney_ViewBinder() {
  }

  public Unbinder bind(butterknife.internal.Finder finder, ExchangeMoney target, Object source) {
    return new ExchangeMoneyUnbinder<>(target, finder, source);
  }

  @Override
  public Unbinder bind(butterknife.internal.Finder finder, Object target, Object source) {
    return bind(finder, (ExchangeMoney) target, source);
  }
}
