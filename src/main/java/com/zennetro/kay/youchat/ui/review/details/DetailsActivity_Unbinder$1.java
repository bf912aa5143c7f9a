/*
 * Routes taps on the back view to the activity's clickBack, which finishes the screen. The
 * debouncing base class receives onClick, calls doClick, and drops taps that follow too closely.
 */
package com.zennetro.kay.youchat.ui.review.details;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

/**
 * Debounced click handler for clickBack.
 */
class DetailsActivity_Unbinder$1 extends DebouncingOnClickListener {
  DetailsActivity target;

  DetailsActivity_Unbinder unbinder;

  static {
    fixHelper.fixfunc(new int[]{3348, 3349});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Keeps the activity whose clickBack handles the click.
   */
  DetailsActivity_Unbinder$1(DetailsActivity_Unbinder unbinder, DetailsActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is not consulted; the target fixed at construction handles every tap.
    target.clickBack();
  }
}
