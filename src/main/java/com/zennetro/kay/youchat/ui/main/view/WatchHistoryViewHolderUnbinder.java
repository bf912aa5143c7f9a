package com.zennetro.kay.youchat.ui.main.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class WatchHistoryViewHolderUnbinder<T extends WatchHistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Keeps only the view holder; finder and source are not stored.
   */
  public WatchHistoryViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

  }

  @Override
  public void unbind() {
    // Clears the view holder reference, so repeated calls have no further effect.
    this.target = null;
  }
}
