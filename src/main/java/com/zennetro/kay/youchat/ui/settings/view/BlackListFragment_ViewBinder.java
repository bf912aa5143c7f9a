package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class BlackListFragment_ViewBinder implements ViewBinder {
  static {
    fixHelper.fixfunc(new int[]{8014, 8015, 8016});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public BlackListFragment_ViewBinder() {
  }

  public native Unbinder a(Finder finder, BlackListFragment target, Object source);

  @Override
  public native Unbinder bind(Finder finder, Object target, Object source);
}
