/*
 * Clears the view references bound into a BlackListFragment: unbind nulls the fragment's xListView
 * and rl_request_error_status fields and then drops its own target.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

public class BlackListFragmentUnbinder<T extends BlackListFragment> implements Unbinder {
  protected T target;

  // Registers the native implementations of this class's methods.
  static {
    fixHelper.fixfunc(new int[]{4418, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public BlackListFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.xListView = null;
    target.rl_request_error_status = null;
    // Nulling the target makes unbind one-shot; a second call hits the check above and throws
    // IllegalStateException.
    this.target = null;
  }
}
