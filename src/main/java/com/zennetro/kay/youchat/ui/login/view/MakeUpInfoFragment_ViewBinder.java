/*
 * ButterKnife binder for MakeUpInfoFragment. bind hands the target, the finder and the source view
 * or activity to a MakeUpInfoFragmentUnbinder and returns it.
 */
package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class MakeUpInfoFragment_ViewBinder implements ViewBinder<MakeUpInfoFragment> {
  static {
    // hot-fix hook: registers the native method bodies
    fixHelper.fixfunc(new int[]{2581, 2582, 2583});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public MakeUpInfoFragment_ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, MakeUpInfoFragment target, Object source) {
    // Each call creates a fresh unbinder for the given target.
    return new MakeUpInfoFragmentUnbinder<>(target, finder, source);
  }
}
