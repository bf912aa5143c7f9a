/*
 * ButterKnife binding for the activity. The constructor looks up each required view from the
 * source, assigns the five view fields and attaches click listeners that call back and
 * setAlipayAccount. unbind reverses this only once, clearing listeners and fields, and a second
 * call throws IllegalStateException.
 */
package com.zennetro.kay.youchat.ui.income.exchangealicash.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.widget.NoScrollListview;

public class ExchangeAlipayCashActivityUnbinder<T extends ExchangeAlipayCashActivity> implements Unbinder {
  protected T target;

  private View backView;
  private View setAlipayAccountView;

  /**
   * Each lookup carries a description naming the field or method, so a missing or wrongly typed
   * view can be named when the lookup fails.
   */
  public ExchangeAlipayCashActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.exchangeRight = finder.findRequiredViewAsType(source, R.id.dialog_edit_save, "field 'exchangeRight'", TextView.class);
    target.exchangeTitle = finder.findRequiredViewAsType(source, R.id.dialog_edit_title, "field 'exchangeTitle'", TextView.class);
    target.lvExchangeDiamonds = finder.findRequiredViewAsType(source, R.id.lv_exchange_cash, "field 'lvExchangeDiamonds'", NoScrollListview.class);
    target.tv_bills = finder.findRequiredViewAsType(source, R.id.tv_tickets, "field 'tv_bills'", TextView.class);
    target.tv_set_alipay_hit = finder.findRequiredViewAsType(source, R.id.tv_set_alipay_hit, "field 'tv_set_alipay_hit'", TextView.class);
    // The clickable views are kept in fields so unbind can remove exactly these listeners.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'back'");
    backView = view;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_set_alipay_account, "method 'setAlipayAccount'");
    setAlipayAccountView = view;
    setAlipayAccountView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAlipayAccount();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared first, so a repeated unbind fails at the check above instead of touching
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
    setAlipayAccountView.setOnClickListener(null);
    setAlipayAccountView = null;

    target.lvExchangeDiamonds = null;
    target.tv_set_alipay_hit = null;
    target.tv_bills = null;
    target.exchangeRight = null;
    target.exchangeTitle = null;
  }
}
