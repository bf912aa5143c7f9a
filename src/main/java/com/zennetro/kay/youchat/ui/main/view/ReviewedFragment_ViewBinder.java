/*
 * ButterKnife view binder for ReviewedFragment. bind wraps the target fragment, the finder and the
 * source in a new ReviewedFragmentUnbinder and returns it as the Unbinder for those bindings.
 */
package com.zennetro.kay.youchat.ui.main.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class ReviewedFragment_ViewBinder implements ViewBinder<ReviewedFragment> {
  static {
    fixHelper.fixfunc(new int[]{7720, 7721, 7722});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override 
  public Unbinder bind(Finder finder, ReviewedFragment target, Object source) {
    return new ReviewedFragmentUnbinder<>(target, finder, source);
  }
}
