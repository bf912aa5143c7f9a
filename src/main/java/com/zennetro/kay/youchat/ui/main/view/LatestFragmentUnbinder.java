/*
 * Binds the LatestFragment's swipe refresh layout, grid, bottom list and scroll view from its
 * layout, and clears them again on unbind. The constructor looks up each view by id and type.
 * unbind nulls the four fields and drops the target.
 */
package com.zennetro.kay.youchat.ui.main.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennetro.kay.youchat.R;

public class LatestFragmentUnbinder<T extends LatestFragment> implements Unbinder {
  protected T target;

  public LatestFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view has another type.
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.gridView = finder.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.bottomListView = finder.findRequiredViewAsType(source, R.id.bottom_listView, "field 'bottomListView'", RecyclerView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefreshLayout = null;
    target.gridView = null;
    target.bottomListView = null;
    target.scrollView = null;

    // Clearing the target is what makes the check above fire on a repeated call.
    this.target = null;
  }
}
