/*
 * ButterKnife entry point for Management. bind() casts the target and returns a
 * ManagementUnbinder, whose constructor does the actual view lookups and click wiring.
 */
package com.zennetro.kay.youchat.ui.management.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class Management_ViewBinder implements ViewBinder {
  static {
    // Hands the native methods to fixHelper; the version check never holds.
    fixHelper.fixfunc(new int[]{6295, 6296, 6297});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public Management_ViewBinder() {
  }

  public Unbinder bind(Finder finder, Management target, Object source) {
    return new ManagementUnbinder<>(target, finder, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    // Any target that is not a Management throws ClassCastException here.
    return bind(finder, (Management) target, source);
  }
}
