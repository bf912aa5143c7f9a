package com.zennetro.kay.youchat.ui.main.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LivePrepareFragment_ViewBinder implements ViewBinder<LivePrepareFragment> {
  @Override
  public Unbinder bind(Finder finder, LivePrepareFragment target, Object source) {
    return new LivePrepareFragmentUnbinder<>(target, finder, source);
  }
}
