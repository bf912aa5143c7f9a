package com.zennetro.kay.youchat.ui.main.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class FollowFragmentUnbinder<T extends FollowFragment> implements Unbinder {
  protected T target;

  /**
   * Only the fragment is kept; finder and source are not stored.
   */
  public FollowFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

  }

  @Override
  public void unbind() {
    // Drops the fragment reference; target stays null after the first call.
    this.target = null;
  }
}
