/*
 * Butter Knife view binder for MainActivity: the generic bind casts its target and delegates to
 * the typed bind, which returns a MainActivityUnbinder built from the activity, finder and source.
 */
package com.zennetro.kay.youchat.ui.main.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class MainActivity_ViewBinder implements ViewBinder {
  static {
    fixHelper.fixfunc(new int[]{5245, 5246, 5247});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public MainActivity_ViewBinder() {
  }

  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivityUnbinder<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bind(finder, (MainActivity) target, source);
  }
}
