/*
 * Does the ButterKnife binding for ExchangeMoney and undoes it. The tv_red_pakcage and tv_bill
 * views are both fields and click targets, so each is found once, cast into its field and given
 * its listener. tv_connect_services is only a field, and btn_exchange and btn_exchange_cash are
 * only click targets. unbind reverses all of this, and only once.
 */
package com.zennetro.kay.youchat.ui.income.exchange.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import android.widget.TextView;
import com.zennetro.kay.youchat.R;

/**
 * The constructor binds the three fields and the four click targets. The finder and source are not
 * stored.
 */
public class ExchangeMoneyUnbinder<T extends ExchangeMoney> implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * The four click views are kept only so unbind can remove their listeners.
   */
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
    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.tv_red_pakcage, "field 'redpakcage' and method 'goWeChatPacket'");
    target.redpakcage = finder.castView(view, R.id.tv_red_pakcage, "field 'redpakcage'", TextView.class);
    goWeChatPacketView = view;
    view.setOnClickListener(new WeChatPacketClickListener(this, target));
    target.tv_connect_services = finder.findRequiredViewAsType(source, R.id.tv_connect_services, "field 'tv_connect_services'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_bill, "field 'bill' and method 'goConvertHistory'");
    target.bill = finder.castView(view, R.id.tv_bill, "field 'bill'", TextView.class);
    goConvertHistoryView = view;
    view.setOnClickListener(new ConvertHistoryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_exchange, "method 'test'");
    testView = view;
    view.setOnClickListener(new ExchangeDiamondsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_exchange_cash, "method 'excangeCash'");
    excangeCashView = view;
    view.setOnClickListener(new ExchangeCashClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may therefore run at most once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.redpakcage = null;
    target.tv_connect_services = null;
    target.bill = null;
    goWeChatPacketView.setOnClickListener(null);
    goWeChatPacketView = null;
    goConvertHistoryView.setOnClickListener(null);
    goConvertHistoryView = null;
    testView.setOnClickListener(null);
    testView = null;
    excangeCashView.setOnClickListener(null);
    excangeCashView = null;
    this.target = null;
  }
}
