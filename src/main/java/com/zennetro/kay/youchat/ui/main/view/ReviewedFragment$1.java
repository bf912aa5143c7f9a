/*
 * Pull-to-refresh listener for ReviewedFragment's grid. It reaches the fragment's private state
 * through the fragment's static accessors. Pulling up asks for the fragment's current page as
 * request type 12, which showRooms appends. Pulling down logs the time and asks for page 1 as type
 * 13, which replaces the list.
 */
package com.zennetro.kay.youchat.ui.main.view;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.GridView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.widget.XGridView.PullToRefreshBase;
import com.zennetro.kay.youchat.common.LogUtil;

class ReviewedFragment$1
  implements PullToRefreshBase.OnRefreshListener<GridView>
{
  ReviewedFragment fragment;
  
  static
  {
    fixHelper.fixfunc(new int[] { 6240, 6241, 6242 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  ReviewedFragment$1(ReviewedFragment paramReviewedFragment)
  {
    this.fragment = paramReviewedFragment;
  }
  
  @Override
  public void onPullUpToRefresh(PullToRefreshBase<GridView> paramPullToRefreshBase) {
    // currentPage is already the next unloaded page, because showRooms moves it forward after each
    // reply.
    ReviewedFragment.requestRoomsOf(fragment, ReviewedFragment.currentPageOf(fragment), 12);
  }
  
  @Override
  public void onPullDownToRefresh(PullToRefreshBase<GridView> paramPullToRefreshBase) {
    LogUtil.logDebug("refresh: " + ReviewedFragment.currentTimeTextOf(fragment));
    ReviewedFragment.requestRoomsOf(fragment, 1, 13);
  }
}
