/*
 * Binding entry for the concern activity: it returns an unbinder that binds the two fields at
 * construction and can clear them later.
 */
package com.zennetro.kay.youchat.ui.concern.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConcernActivity_ViewBinder implements ViewBinder<ConcernActivity> {
  @Override
  public Unbinder bind(Finder finder, ConcernActivity target, Object source) {
    return new ConcernActivityUnbinder<>(target, finder, source);
  }
}
