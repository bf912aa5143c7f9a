/*
 * ButterKnife ViewBinder for SelectedPhotoAdapter.ViewHolder: bind() casts the untyped target to
 * the holder and hands it to bindTarget(), which wraps target, finder and source in a
 * SelectedPhotoViewHolderBinding and returns that as the Unbinder. A target of any other type
 * makes the cast throw ClassCastException.
 */
package com.zennetro.kay.youchat.ui.editmoments.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class SelectedPhotoAdapter$ViewHolder_ViewBinder implements ViewBinder {
  static {
    fixHelper.fixfunc(new int[]{9870, 9871, 9872});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public SelectedPhotoAdapter$ViewHolder_ViewBinder() {
  }

  public Unbinder bindTarget(Finder finder, SelectedPhotoAdapter.ViewHolder target, Object source) {
    return new SelectedPhotoViewHolderBinding<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindTarget(finder, (SelectedPhotoAdapter.ViewHolder) target, source);
  }
}
