package com.zennetro.kay.youchat.ui.main.view;

import com.zennetro.kay.youchat.widget.XGridView.PullToRefreshGridView;
import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennetro.kay.youchat.R;

public class HideFragmentUnbinder<T extends HideFragment> implements Unbinder {
  protected T target;

  /**
   * Binds the fragment's grid; finder and source are dropped.
   */
  public HideFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    target.xGridView = finder.findRequiredViewAsType(source, R.id.latest_xgridview, "field 'xGridView'", PullToRefreshGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) return;
    target.xGridView = null;
    // Clears the views and the fragment reference; repeated calls change nothing.
    this.target = null;
  }
}
