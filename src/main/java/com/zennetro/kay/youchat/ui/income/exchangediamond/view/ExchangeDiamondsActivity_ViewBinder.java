/*
 * ButterKnife entry point for the activity: bind wraps target and source in an
 * ExchangeDiamondsActivity_Unbinder, which does the lookups and is returned for later unbinding.
 */
package com.zennetro.kay.youchat.ui.income.exchangediamond.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExchangeDiamondsActivity_ViewBinder implements ViewBinder<ExchangeDiamondsActivity> {

  @Override public Unbinder bind(Finder finder,
      ExchangeDiamondsActivity target, Object source) {
    return new ExchangeDiamondsActivity_Unbinder<ExchangeDiamondsActivity>(target,
        finder, source);
  }
}
