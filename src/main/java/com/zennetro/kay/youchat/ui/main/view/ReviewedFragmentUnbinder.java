package com.zennetro.kay.youchat.ui.main.view;

import com.zennetro.kay.youchat.widget.XGridView.PullToRefreshGridView;
import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennetro.kay.youchat.R;

public class ReviewedFragmentUnbinder<T extends ReviewedFragment> implements Unbinder {
  protected T target;

  public ReviewedFragmentUnbinder(T target, Finder finder, Object source) {
    // Holds the fragment from construction until unbind and binds its grid; finder and source are
    // not kept.
    this.target = target;
    target.xGridView = finder.findRequiredViewAsType(source, R.id.latest_xgridview, "field 'xGridView'", PullToRefreshGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) return;
    target.xGridView = null;
    // Clears the views and the fragment reference, so a second unbind changes nothing.
    this.target = null;
  }
}
