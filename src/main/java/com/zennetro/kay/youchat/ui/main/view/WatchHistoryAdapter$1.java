package com.zennetro.kay.youchat.ui.main.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that stores the adapter and the position it was created for. onClick is native.
 */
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
  public native void onClick(View paramView);
}
