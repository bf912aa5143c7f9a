package com.zennetro.kay.youchat.ui.main.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LatestFragment_ViewBinder implements ViewBinder<LatestFragment> {
  @Override
  public Unbinder bind(Finder finder, LatestFragment target, Object source) {
    return new LatestFragmentUnbinder<>(target, finder, source);
  }
}
