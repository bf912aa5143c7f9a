package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

/**
 * Butter Knife binder for SettingsFragment's bound views and click methods. bind and the typed a
 * are native.
 */
public final class SettingsFragment_ViewBinder implements ViewBinder {
  static {
    fixHelper.fixfunc(new int[]{9842, 9843, 9844});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public SettingsFragment_ViewBinder() {
  }

  public native Unbinder a(Finder finder, SettingsFragment target, Object source);

  @Override
  public native Unbinder bind(Finder finder, Object target, Object source);
}
