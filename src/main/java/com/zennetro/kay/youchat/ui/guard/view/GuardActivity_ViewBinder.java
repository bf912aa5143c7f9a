/*
 * ButterKnife binder for GuardActivity. bind casts the target and returns a GuardUnbinder, whose
 * constructor performs all view lookups. The caller keeps the returned Unbinder to clear the
 * bindings later.
 */
package com.zennetro.kay.youchat.ui.guard.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class GuardActivity_ViewBinder
  implements ViewBinder
{
  static
  {
    fixHelper.fixfunc(new int[]{8838, 8839, 8840});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public GuardActivity_ViewBinder()
  {
  }

  public Unbinder bindTarget(Finder finder, GuardActivity target, Object source) {
    return new GuardUnbinder<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindTarget(finder, (GuardActivity) target, source);
  }
}
