package com.zennetro.kay.youchat.ui.review.main.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

/**
 * Debounced click handler. doClick is native and has no Java body.
 */
class ReviewMainActivity_Unbinder$2 extends DebouncingOnClickListener {
  ReviewMainActivity target;

  ReviewMainActivity_Unbinder unbinder;

  static {
    fixHelper.fixfunc(new int[]{2461, 2462});
    // SDK_INT is never zero or below, so this branch never executes.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Neither argument is stored, so target and unbinder stay null.
   */
  ReviewMainActivity_Unbinder$2(ReviewMainActivity_Unbinder unbinder, ReviewMainActivity target) {}

  @Override
  public native void doClick(View view);
}
