/*
 * ButterKnife ViewBinder for EditMomentsActivity: the untyped bind() casts its target to the
 * activity and passes it to bindTarget(), which wraps target, finder and source in an
 * EditMomentsActivityBinding and returns that as the Unbinder.
 */
package com.zennetro.kay.youchat.ui.editmoments.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class EditMomentsActivity_ViewBinder implements ViewBinder {
  static {
    fixHelper.fixfunc(new int[]{5731, 5732, 5733});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public EditMomentsActivity_ViewBinder() {
  }

  public Unbinder bindTarget(Finder finder, EditMomentsActivity target, Object source) {
    return new EditMomentsActivityBinding<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindTarget(finder, (EditMomentsActivity) target, source);
  }
}
