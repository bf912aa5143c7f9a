/*
 * Entry point ButterKnife uses to bind ExchangeHistoryActivity: bind casts the target and creates
 * an ExchangeHistoryActivity_Unbinder, whose constructor looks up the views; the returned Unbinder
 * clears them later.
 */
package com.zennetro.kay.youchat.ui.income.exchangehistory.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class ExchangeHistoryActivity_ViewBinder implements ViewBinder {
  static {
    fixHelper.fixfunc(new int[]{9479, 9480, 9481});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public ExchangeHistoryActivity_ViewBinder() {
  }

  public Unbinder bindInternal(Finder finder, ExchangeHistoryActivity exchangeHistoryActivity, Object obj) {
    return new ExchangeHistoryActivity_Unbinder<>(exchangeHistoryActivity, finder, obj);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object obj) {
    // The target must be an ExchangeHistoryActivity, or the cast throws ClassCastException.
    return bindInternal(finder, (ExchangeHistoryActivity) target, obj);
  }
}
