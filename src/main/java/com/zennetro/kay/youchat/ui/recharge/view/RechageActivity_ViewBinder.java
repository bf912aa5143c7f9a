package com.zennetro.kay.youchat.ui.recharge.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * bind creates a RechageActivityUnbinder, which does the lookups at once in its constructor, and
 * returns it so the caller can later unbind.
 */
public final class RechageActivity_ViewBinder implements ViewBinder<RechageActivity> {
  @Override
  public Unbinder bind(Finder finder, RechageActivity target, Object source) {
    return new RechageActivityUnbinder(target, finder, source);
  }
}
