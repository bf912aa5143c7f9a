package com.zennetro.kay.youchat.ui.income.exchange.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * The constructor keeps only the target. The finder and source are not stored, and the four view
 * fields start out null.
 */
public class ExchangeMoneyUnbinder<T extends ExchangeMoney> implements Unbinder {
  protected T target;

  private View goWeChatPacketView;

  private View goConvertHistoryView;

  private View testView;

  private View excangeCashView;

  // fixHelper supplies the native method bodies; the SDK check never passes
  static {
    fixHelper.fixfunc(new int[]{11105, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public ExchangeMoneyUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;
  }

  @Override
  public native void unbind();
}
