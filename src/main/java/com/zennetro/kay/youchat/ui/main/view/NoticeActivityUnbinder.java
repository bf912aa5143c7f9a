package com.zennetro.kay.youchat.ui.main.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennetro.kay.youchat.R;

/**
 * Binds the list and the refresh layout of NoticeActivity. A missing id or a wrong type fails at
 * bind time.
 */
public class NoticeActivityUnbinder<T extends NoticeActivity> implements Unbinder {
  protected T target;

  public NoticeActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.onlineList = finder.findRequiredViewAsType(source, R.id.onlineList, "field 'onlineList'", ListView.class);
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding can happen only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.onlineList = null;
    target.swipeRefresh = null;

    this.target = null;
  }
}
