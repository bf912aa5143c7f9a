package com.zennetro.kay.youchat.ui.review.details;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

/**
 * Debounced click handler. doClick is native and has no Java body.
 */
class DetailsActivity_Unbinder$1 extends DebouncingOnClickListener {
  DetailsActivity target;

  DetailsActivity_Unbinder unbinder;

  static {
    fixHelper.fixfunc(new int[]{3348, 3349});
    // SDK_INT is never zero or below, so this branch never executes.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Neither argument is stored, so target and unbinder stay null here.
   */
  DetailsActivity_Unbinder$1(DetailsActivity_Unbinder unbinder, DetailsActivity target) {}

  @Override
  public native void doClick(View view);
}
