package com.zennetro.kay.youchat.ui.review.details;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

/**
 * Both bind methods are native with no Java body. The static block calls fixHelper.fixfunc when
 * the class loads.
 */
public final class DetailsActivity_ViewBinder implements ViewBinder {
  static {
    fixHelper.fixfunc(new int[]{6137, 6138, 6139});
    // SDK_INT is never zero or below, so this branch never executes.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public native Unbinder bindActivity(Finder finder, DetailsActivity target, Object source);

  @Override
  public native Unbinder bind(Finder finder, Object target, Object source);
}
