package com.zennetro.kay.youchat.ui.main.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennetro.kay.youchat.R;

/**
 * Binds the parent view of NoticeActivity, which anchors its cost popup. A missing id fails at
 * bind time.
 */
public class NoticeActivityUnbinder<T extends NoticeActivity> implements Unbinder {
  protected T target;

  public NoticeActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.view_parent = finder.findRequiredView(source, R.id.view_parent, "field 'view_parent'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding can happen only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_parent = null;

    this.target = null;
  }
}
