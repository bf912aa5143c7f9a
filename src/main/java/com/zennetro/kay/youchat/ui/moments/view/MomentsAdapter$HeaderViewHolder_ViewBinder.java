/*
 * Lets ButterKnife bind a MomentsAdapter header holder through its ViewBinder interface. bind
 * casts the untyped target and delegates, and the returned HeaderViewHolderUnbinder does the view
 * lookups in its constructor.
 */
package com.zennetro.kay.youchat.ui.moments.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class MomentsAdapter$HeaderViewHolder_ViewBinder implements
		ViewBinder {
  static {
    fixHelper.fixfunc(new int[]{8199, 8200, 8201});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public MomentsAdapter$HeaderViewHolder_ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // A target that is not a HeaderViewHolder makes this cast throw ClassCastException.
    return bindHeaderViews(finder, (MomentsAdapter.HeaderViewHolder) target, source);
  }

  public Unbinder bindHeaderViews(Finder finder, MomentsAdapter.HeaderViewHolder target,
                                         Object source) {
    return new HeaderViewHolderUnbinder<>(target, finder, source);
  }
}
