/*
 * Pull-to-refresh listener for SpecialFragment's grid, using the fragment's static accessors to
 * reach its private members. A pull up requests the fragment's currentPage with type 12, which
 * showRooms appends to the list. A pull down logs the current time and requests page 1 with type
 * 13, which clears and reloads the list.
 */
package com.zennetro.kay.youchat.ui.main.view;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.GridView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.widget.XGridView.PullToRefreshBase;
import com.zennetro.kay.youchat.common.LogUtil;

class SpecialFragment$1
  implements PullToRefreshBase.OnRefreshListener<GridView>
{
  SpecialFragment fragment;
  
  static
  {
    fixHelper.fixfunc(new int[] { 5122, 5123, 5124 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  SpecialFragment$1(SpecialFragment paramSpecialFragment)
  {
    this.fragment = paramSpecialFragment;
  }
  
  @Override
  public void onPullUpToRefresh(PullToRefreshBase<GridView> paramPullToRefreshBase) {
    // No bound check is made here; pulling up past the last page gets an empty reply, and
    // showRooms then keeps currentPage as it is.
    SpecialFragment.requestRoomsOf(fragment, SpecialFragment.currentPageOf(fragment), 12);
  }
  
  @Override
  public void onPullDownToRefresh(PullToRefreshBase<GridView> paramPullToRefreshBase) {
    LogUtil.logDebug("refresh: " + SpecialFragment.currentTimeTextOf(fragment));
    SpecialFragment.requestRoomsOf(fragment, 1, 13);
  }
}
