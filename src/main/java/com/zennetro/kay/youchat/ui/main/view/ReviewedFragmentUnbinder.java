package com.zennetro.kay.youchat.ui.main.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class ReviewedFragmentUnbinder<T extends ReviewedFragment> implements Unbinder {
  protected T target;

  public ReviewedFragmentUnbinder(T target, Finder finder, Object source) {
    // Holds the fragment from construction until unbind; finder and source are not kept.
    this.target = target;

  }

  @Override
  public void unbind() {
    // Clears the fragment reference, so a second unbind changes nothing.
    this.target = null;
  }
}
