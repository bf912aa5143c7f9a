/*
 * ButterKnife view binder for NoticeActivity. bind passes the finder, the target activity and the
 * view source to a new NoticeActivityUnbinder and returns it as the Unbinder for those bindings.
 */
package com.zennetro.kay.youchat.ui.main.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class NoticeActivity_ViewBinder implements ViewBinder<NoticeActivity> {
  static {
    fixHelper.fixfunc(new int[]{9951, 9952, 9953});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override 
  public Unbinder bind(Finder finder, NoticeActivity target, Object source) {
    return new NoticeActivityUnbinder<>(target, finder, source);
  }
}
