/*
 * Wires the save activity's views and click handlers when it is constructed, and undoes all of it
 * in unbind. The constructor finds each required view through the Finder and stores it in the
 * activity's fields. For the save, back and two clear views, it also keeps the view and attaches a
 * debounced click action that calls the matching activity method. unbind nulls those fields and
 * detaches the listeners, and it may be called only once.
 */
package com.zennetro.kay.youchat.ui.income.exchangealicash;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.zennetro.kay.youchat.R;

public class SaveAlipayAccountActivityUnbinder<T extends SaveAlipayAccountActivity> implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind knows the bindings are already cleared.
   */
  protected T target;
  
  /**
   * Kept only so unbind can detach the listener; each of the four clickable views has a field like
   * this.
   */
  private View closeAccountView;
  
  private View closeNameView;
  
  private View backView;
  
  private View saveView;
  
  static {
    fixHelper.fixfunc(new int[] {9687, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }

  }

  public SaveAlipayAccountActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    View view;
    target.exchangeTitle = finder.findRequiredViewAsType(source, R.id.dialog_edit_title, "field 'exchangeTitle'", TextView.class);
    // ButterKnife puts these description strings in its error when the id is missing from source,
    // naming the field and method that needed the view.
    view = finder.findRequiredView(source, R.id.dialog_edit_save, "field 'exchangeRight' and method 'setAlipayAccount'");
    target.exchangeRight = finder.castView(view, R.id.dialog_edit_save, "field 'exchangeRight'", TextView.class);
    saveView = view;
    view.setOnClickListener(new SaveClickAction(this, target));
    view = finder.findRequiredView(source, R.id.iv_close_account, "field 'iv_close_account' and method 'closeAccount'");
    target.iv_close_account = finder.castView(view, R.id.iv_close_account, "field 'iv_close_account'", ImageView.class);
    closeAccountView = view;
    view.setOnClickListener(new CloseAccountClickAction(this, target));
    view = finder.findRequiredView(source, R.id.iv_close_name, "field 'iv_close_name' and method 'closeName'");
    target.iv_close_name = finder.castView(view, R.id.iv_close_name, "field 'iv_close_name'", ImageView.class);
    closeNameView = view;
    view.setOnClickListener(new CloseNameClickAction(this, target));
    target.ev_alipay_account = finder.findRequiredViewAsType(source, R.id.ev_alipay_account, "field 'ev_alipay_account'", EditText.class);
    target.ev_alipay_name = finder.findRequiredViewAsType(source, R.id.ev_alipay_name, "field 'ev_alipay_name'", EditText.class);
    // The back view has no field in the activity, only a click method, so it is kept solely in
    // backView.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new BackClickAction(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.exchangeTitle = null;
    target.exchangeRight = null;
    target.iv_close_account = null;
    target.iv_close_name = null;
    target.ev_alipay_account = null;
    target.ev_alipay_name = null;
    // Detaching the listeners stops the views from calling into the activity through the click
    // actions after unbinding.
    saveView.setOnClickListener(null);
    saveView = null;
    closeAccountView.setOnClickListener(null);
    closeAccountView = null;
    closeNameView.setOnClickListener(null);
    closeNameView = null;
    backView.setOnClickListener(null);
    backView = null;
    this.target = null;
  }
}
