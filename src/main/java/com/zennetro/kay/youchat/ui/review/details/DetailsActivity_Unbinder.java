package com.zennetro.kay.youchat.ui.review.details;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

public class DetailsActivity_Unbinder<T extends DetailsActivity> implements Unbinder {
  protected T target;

  private View firstView;

  private View secondView;

  static {
    // Runs once when the class loads, before unbind can be called.
    fixHelper.fixfunc(new int[]{7717, 1});
    // SDK_INT is never zero or below, so this branch never executes.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * The constructor assigns nothing, so target, firstView and secondView start null.
   */
  public DetailsActivity_Unbinder(final T target, Finder finder, Object source) {
  }

  @Override
  public native void unbind();
}
