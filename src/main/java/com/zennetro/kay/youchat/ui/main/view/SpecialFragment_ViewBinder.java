/*
 * ButterKnife view binder for SpecialFragment. bind hands the target, the finder and the source to
 * a new SpecialFragmentUnbinder and returns it as the Unbinder for those bindings.
 */
package com.zennetro.kay.youchat.ui.main.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class SpecialFragment_ViewBinder implements ViewBinder<SpecialFragment> {
  static {
    fixHelper.fixfunc(new int[]{8610, 8611, 8612});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override 
  public Unbinder bind(Finder finder, SpecialFragment target, Object source) {
    return new SpecialFragmentUnbinder<>(target, finder, source);
  }
}
