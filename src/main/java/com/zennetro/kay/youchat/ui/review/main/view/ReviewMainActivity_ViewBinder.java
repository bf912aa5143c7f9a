package com.zennetro.kay.youchat.ui.review.main.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

/**
 * Both bind methods build the unbinder that binds the views. The static block calls
 * fixHelper.fixfunc when the class loads.
 */
public final class ReviewMainActivity_ViewBinder implements ViewBinder {
  static {
    fixHelper.fixfunc(new int[]{8525, 8526, 8527});
    // SDK_INT is never zero or below, so this branch never executes.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public Unbinder bindActivity(Finder finder, ReviewMainActivity target, Object source) {
    return new ReviewMainActivity_Unbinder<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (ReviewMainActivity) target, source);
  }
}
