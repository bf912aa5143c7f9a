/*
 * Binds ExchangeDiamondsActivity's views for ButterKnife. The constructor looks up four required
 * views by id into the activity's fields and routes clicks on common_back to back(); unbind
 * detaches that click listener.
 */
package com.zennetro.kay.youchat.ui.income.exchangediamond.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.widget.NoScrollListview;

public class ExchangeDiamondsActivity_Unbinder<T extends ExchangeDiamondsActivity>
    implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the back view.
   */
  private View sourceView;

  public ExchangeDiamondsActivity_Unbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if a view is missing or of the wrong type, naming
    // the field in its message.
    target.exchangeRight = finder.findRequiredViewAsType(source, R.id.dialog_edit_save,
        "field 'exchangeRight'", TextView.class);
    target.exchangeTitle = finder.findRequiredViewAsType(source, R.id.dialog_edit_title,
        "field 'exchangeTitle'", TextView.class);
    target.lvExchangeDiamonds = finder.findRequiredViewAsType(source, R.id.lv_exchange_cash,
        "field 'lvExchangeDiamonds'", NoScrollListview.class);
    target.tv_bills = finder.findRequiredViewAsType(source, R.id.tv_tickets,
        "field 'tv_bills'", TextView.class);
    view = finder.findRequiredView(source, R.id.common_back, "method 'back'");
    sourceView = view;
    // The debouncing listener ignores clicks arriving right after one is handled, so a double tap
    // does not run back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    sourceView.setOnClickListener(null);
    sourceView = null;

    this.target = null;
  }

}
