/*
 * Adapts the ButterKnife ViewBinder interface for ZhanLeMemontsActivity. bind casts the untyped
 * target and passes it, with finder and source, to a new MomentsActivityUnbinder, which it
 * returns.
 */
package com.zennetro.kay.youchat.ui.moments.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class ZhanLeMemontsActivity_ViewBinder implements ViewBinder {
  static {
    fixHelper.fixfunc(new int[]{9131, 9132, 9133});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public ZhanLeMemontsActivity_ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // A target of any other class makes this cast throw ClassCastException.
    return bindActivityViews(finder, (ZhanLeMemontsActivity) target, source);
  }

  public Unbinder bindActivityViews(Finder finder, ZhanLeMemontsActivity target,
                                           Object source) {
    return new MomentsActivityUnbinder<>(target, finder, source);
  }
}
