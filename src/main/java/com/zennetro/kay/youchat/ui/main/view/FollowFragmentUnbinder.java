package com.zennetro.kay.youchat.ui.main.view;

import com.zennetro.kay.youchat.widget.XListView;
import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennetro.kay.youchat.R;

public class FollowFragmentUnbinder<T extends FollowFragment> implements Unbinder {
  protected T target;

  /**
   * Binds the fragment's list view; finder and source are not stored.
   */
  public FollowFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    target.xListView = finder.findRequiredViewAsType(source, R.id.home_xlistview, "field 'xListView'", XListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) return;
    target.xListView = null;
    // Drops the views and the fragment reference; a second call does nothing.
    this.target = null;
  }
}
