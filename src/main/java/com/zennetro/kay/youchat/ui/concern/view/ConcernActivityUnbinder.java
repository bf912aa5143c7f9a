/*
 * Sets the activity's empty-tip and list view fields from the given source and clears them again
 * on unbind. unbind may run only once.
 */
package com.zennetro.kay.youchat.ui.concern.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.widget.XListView;

/**
 * Binds the activity's two views; the finder and source passed in are not kept.
 */
public class ConcernActivityUnbinder<T extends ConcernActivity> implements Unbinder {
  protected T target;

  public ConcernActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    // A missing view or a wrong type makes the finder throw; the quoted field name is used in that
    // error message.
    target.tv_empty_tip = finder.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tv_empty_tip'", TextView.class);
    target.xlistview_concern = finder.findRequiredViewAsType(source, R.id.xlistview_concern, "field 'xlistview_concern'", XListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tv_empty_tip = null;
    target.xlistview_concern = null;
    this.target = null;
  }
}
