package com.zennetro.kay.youchat.ui.main.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class HideFragmentUnbinder<T extends HideFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps only the fragment; finder and source are dropped.
   */
  public HideFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

  }

  @Override
  public void unbind() {
    // Clears the fragment reference; repeated calls change nothing.
    this.target = null;
  }
}
