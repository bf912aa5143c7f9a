/*
 * ButterKnife entry point for the activity: bind does every lookup and listener setup by
 * constructing the unbinder, which the caller keeps to undo them later.
 */
package com.zennetro.kay.youchat.ui.income.exchangealicash.view;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExchangeAlipayCashActivity_ViewBinder implements ViewBinder<ExchangeAlipayCashActivity> {
  @Override
  public Unbinder bind(Finder finder, final ExchangeAlipayCashActivity target,
      Object source) {
    return new ExchangeAlipayCashActivityUnbinder<>(target, finder, source);
  }
}
