/*
 * ButterKnife binder for OtherActivity: the generic bind casts the target and delegates to the
 * typed bind, which returns an OtherActivity_Unbinder built from the target, finder and source.
 */
package com.zennetro.kay.youchat.ui.other.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class OtherActivity_ViewBinder implements ViewBinder {
  // Method bodies are supplied at runtime through fixHelper.
  static {
    fixHelper.fixfunc(new int[]{4914, 4915, 4916});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public OtherActivity_ViewBinder() {
  }

  public Unbinder bind(Finder finder, OtherActivity target, Object source) {
    return new OtherActivity_Unbinder<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // A target that is not an OtherActivity throws ClassCastException here.
    return bind(finder, (OtherActivity) target, source);
  }
}
