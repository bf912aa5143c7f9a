/*
 * Routes taps on the message button to showMessageToast, which shows a fixed toast. The debouncing
 * base class calls doClick in place of onClick and drops taps that follow too closely.
 */
package com.zennetro.kay.youchat.ui.review.main.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

/**
 * Debounced click handler for showMessageToast.
 */
class ReviewMainActivity_Unbinder$2 extends DebouncingOnClickListener {
  ReviewMainActivity target;

  ReviewMainActivity_Unbinder unbinder;

  static {
    fixHelper.fixfunc(new int[]{2461, 2462});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Keeps the activity whose showMessageToast handles the click.
   */
  ReviewMainActivity_Unbinder$2(ReviewMainActivity_Unbinder unbinder, ReviewMainActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is not consulted; every tap goes to the target set at construction.
    target.showMessageToast();
  }
}
