package com.zennetro.kay.youchat.ui.main.view;

import com.zennetro.kay.youchat.widget.XGridView.PullToRefreshGridView;
import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennetro.kay.youchat.R;

public class SpecialFragmentUnbinder<T extends SpecialFragment> implements Unbinder {
  protected T target;

  /**
   * Binds the fragment's list view; finder and source are not stored.
   */
  public SpecialFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    target.xGridView = finder.findRequiredViewAsType(source, R.id.latest_xgridview, "field 'xGridView'", PullToRefreshGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) return;
    target.xGridView = null;
    // Drops the views and the fragment reference; a second call does nothing.
    this.target = null;
  }
}
