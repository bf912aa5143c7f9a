/*
 * Binds ReviewMainActivity's grid and message button. The constructor stores the grid in the
 * activity's gridView field, attaches an item-click listener to the grid and a click listener to
 * the button. unbind removes both listeners and clears the field. The target field marks live
 * bindings, so unbind may run only once.
 */
package com.zennetro.kay.youchat.ui.review.main.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

/**
 * Holds the bound target and two views: the grid (item clicks) and the message button.
 */
public class ReviewMainActivity_Unbinder<T extends ReviewMainActivity> implements Unbinder {
  protected T target;

  private View firstView;

  private View secondView;

  static {
    fixHelper.fixfunc(new int[]{10530, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Binds gridView and sets the item-click and click listeners.
   */
  public ReviewMainActivity_Unbinder(final T target, Finder finder, Object source) {
    this.target = target;
    // A single lookup feeds both the gridView field and the item-click listener, so both refer to
    // the same view.
    this.firstView = finder.findRequiredView(source, R.id.gv_main, "field 'gridView' and method 'goDetailActivity'");
    target.gridView = finder.castView(this.firstView, R.id.gv_main, "field 'gridView'", GridView.class);
    ((AdapterView<?>) this.firstView).setOnItemClickListener(new ReviewMainActivity_Unbinder$1(this, target));
    this.secondView = finder.findRequiredView(source, R.id.message_button, "method 'showMessageToast'");
    this.secondView.setOnClickListener(new ReviewMainActivity_Unbinder$2(this, target));
  }

  @Override
  public void unbind() {
    // target is nulled as the last step, so a second unbind throws here.
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target.gridView = null;
    ((AdapterView<?>) this.firstView).setOnItemClickListener(null);
    this.firstView = null;
    this.secondView.setOnClickListener(null);
    this.secondView = null;
    this.target = null;
  }
}
