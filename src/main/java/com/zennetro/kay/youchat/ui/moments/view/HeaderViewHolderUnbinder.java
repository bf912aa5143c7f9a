package com.zennetro.kay.youchat.ui.moments.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

/**
 * Stores only the target holder. The finder and source are not kept.
 */
public class HeaderViewHolderUnbinder<T extends MomentsAdapter.HeaderViewHolder>
    implements Unbinder {
  static {
    fixHelper.fixfunc(new int[]{11005, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  protected T target;

  public HeaderViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;
  }
}
