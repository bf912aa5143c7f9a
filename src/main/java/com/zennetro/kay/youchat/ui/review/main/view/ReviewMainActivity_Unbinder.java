package com.zennetro.kay.youchat.ui.review.main.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

/**
 * Holds the bound target and two views. unbind is native with no Java body.
 */
public class ReviewMainActivity_Unbinder<T extends ReviewMainActivity> implements Unbinder {
  protected T target;

  private View firstView;

  private View secondView;

  static {
    fixHelper.fixfunc(new int[]{10530, 1});
    // SDK_INT is never zero or below, so this branch never executes.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * The constructor assigns nothing, so target, firstView and secondView start null.
   */
  public ReviewMainActivity_Unbinder(final T target, Finder finder, Object source) {
  }

  @Override
  public native void unbind();
}
