/*
 * Fills the two @BindView fields of BlackListFragment. bind finds the swipe list and the
 * empty-state layout in source through the Finder, casts each view to its field type, and returns
 * an unbinder. The untyped overload casts target and forwards to the typed one.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;
import android.widget.RelativeLayout;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.zennetro.kay.youchat.R;

public final class BlackListFragment_ViewBinder implements ViewBinder {
  static {
    fixHelper.fixfunc(new int[]{8014, 8015, 8016});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public BlackListFragment_ViewBinder() {
  }

  public Unbinder bind(Finder finder, BlackListFragment target, Object source) {
    BlackListFragmentUnbinder<BlackListFragment> unbinder = new BlackListFragmentUnbinder<>(target, finder, source);
    // findRequiredViewAsType throws if the id is missing from the layout, so the layout must
    // contain both ids; the description string appears in that error.
    target.xListView = finder.findRequiredViewAsType(source, R.id.xlistview_concern, "field 'xListView'", SwipeMenuListView.class);
    target.rl_request_error_status = finder.findRequiredViewAsType(source, R.id.rl_request_error_status, "field 'rl_request_error_status'", RelativeLayout.class);
    return unbinder;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // A target that is not a BlackListFragment fails here with ClassCastException.
    return bind(finder, (BlackListFragment) target, source);
  }
}
