/*
 * Click listener for one watch history row, made by bindHolder with the row's position. On click
 * it reads the entry at that index from the adapter's list and passes its uid to
 * PageNavigator.openOther. The adapter's context is cast to Activity, so the adapter has to be
 * built with an Activity. The index is fixed at bind time, so the click reads whatever entry holds
 * that index at click time.
 */
package com.zennetro.kay.youchat.ui.main.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.app.Activity;
import com.zennetro.kay.youchat.bean.relam.WatchHistoryBean;
import com.zennetro.kay.youchat.common.PageNavigator;

class WatchHistoryAdapter$1
  implements View.OnClickListener
{
  int position;
  WatchHistoryAdapter adapter;
  
  static
  {
    fixHelper.fixfunc(new int[] { 4299, 4300 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  WatchHistoryAdapter$1(WatchHistoryAdapter paramWatchHistoryAdapter, int paramInt)
  {
    this.adapter = paramWatchHistoryAdapter;
    this.position = paramInt;
  }
  
  @Override
  public void onClick(View paramView) {
    // Opens the profile of the anchor watched in this row.
    WatchHistoryBean history = (WatchHistoryBean) WatchHistoryAdapter.historiesOf(adapter).get(position);
    PageNavigator.openOther((Activity) WatchHistoryAdapter.contextOf(adapter), history.getUid());
  }
}
