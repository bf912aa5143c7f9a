/*
 * Sets the activity's two @BindView fields by looking their ids up in source, and clears them
 * again on unbind.
 */
package com.zennetro.kay.youchat.ui.recharge.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.widget.NoScrollListview;

public class RechageActivityUnbinder<T extends RechageActivity> implements Unbinder {
  protected T target;

  public RechageActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Binds the fields annotated with @BindView
    target.lv_recharge = (NoScrollListview) finder.findRequiredView(source, R.id.noScrollviewList_recharge, "field 'lv_recharge'");
    // findRequiredView fails when an id is not found, so both views must exist in the bound
    // layout.
    target.tv_rechage_diamond_number = (TextView) finder.findRequiredView(source, R.id.tv_rechage_diamond_number, "field 'tv_rechage_diamond_number'");
  }

  @Override
  public void unbind() {
    // A second unbind returns here, because target is cleared below.
    if (target == null) {
      return;
    }
    target.lv_recharge = null;
    target.tv_rechage_diamond_number = null;
    target = null;
  }

}
