/*
 * ButterKnife view binder for WatchHistoryAdapter.ViewHolder. bind wraps the holder, the finder
 * and the source in a WatchHistoryViewHolderUnbinder and returns it as the Unbinder for those
 * bindings; createHolder reaches it through ButterKnife.bind.
 */
package com.zennetro.kay.youchat.ui.main.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class WatchHistoryAdapter$ViewHolder_ViewBinder implements ViewBinder<WatchHistoryAdapter.ViewHolder> {
  static {
    fixHelper.fixfunc(new int[]{4177, 4178, 4179});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override 
  public Unbinder bind(Finder finder, WatchHistoryAdapter.ViewHolder target, Object source) {
    return new WatchHistoryViewHolderUnbinder<>(target, finder, source);
  }
}
