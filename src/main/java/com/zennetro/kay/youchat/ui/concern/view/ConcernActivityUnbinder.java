package com.zennetro.kay.youchat.ui.concern.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Holds the bound activity. The finder and source passed in are not kept.
 */
public class ConcernActivityUnbinder<T extends ConcernActivity> implements Unbinder {
  protected T target;

  public ConcernActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;
  }
}
