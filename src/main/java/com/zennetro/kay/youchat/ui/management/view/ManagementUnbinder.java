/*
 * Binds the Management activity's views and its cancel click, and undoes that binding in unbind().
 * The constructor looks up each required view by id through the Finder and writes it into the
 * activity's fields. It then sets a click listener on the cancel view that calls
 * managementCancle(). unbind() clears that listener and every field the constructor set, and it
 * may run only once.
 */
package com.zennetro.kay.youchat.ui.management.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ManagementUnbinder<T extends Management> implements Unbinder {
  protected T target;
  /**
   * Kept so that unbind() can remove the click listener the constructor set.
   */
  private View cancelView;

  static {
    // Hands the native methods to fixHelper; the version check never holds.
    fixHelper.fixfunc(new int[]{7716, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public ManagementUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_manager_num = finder.findRequiredViewAsType(source, R.id.tv_management_current, "field 'tv_manager_num'", TextView.class);
    target.tv_tips_error = finder.findRequiredViewAsType(source, R.id.tv_tips_error, "field 'tv_tips_error'", TextView.class);
    target.tv_manager_max_num = finder.findRequiredViewAsType(source, R.id.tv_management_max, "field 'tv_manager_max_num'", TextView.class);
    target.rl_manegement = finder.findRequiredViewAsType(source, R.id.rl_manegement, "field 'rl_manegement'", RecyclerView.class);
    target.emptyBg = finder.findRequiredViewAsType(source, R.id.emptyBg, "field 'emptyBg'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.ll_manager_cancle, "method 'managementCancle'");
    cancelView = view;
    // The listener is debounced, so rapid repeat taps do not each call managementCancle().
    view.setOnClickListener(new ManagementUnbinderClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind() finds target null and throws, so the bindings are single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    cancelView.setOnClickListener(null);
    cancelView = null;
    target.tv_manager_num = null;
    target.tv_tips_error = null;
    target.tv_manager_max_num = null;
    target.rl_manegement = null;
    target.emptyBg = null;

        this.target = null;
    }
}
