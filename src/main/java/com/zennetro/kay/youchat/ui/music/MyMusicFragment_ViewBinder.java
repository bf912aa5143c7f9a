package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

/**
 * View binder for MyMusicFragment. bind takes an untyped target and bindViews the typed fragment;
 * both are native.
 */
public final class MyMusicFragment_ViewBinder implements ViewBinder {
  static {
    fixHelper.fixfunc(new int[]{7512, 7513, 7514});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public native Unbinder bindViews(Finder finder, MyMusicFragment target,
final Object source) ;

  @Override
  public native Unbinder bind(Finder finder, Object target, Object source);
}
