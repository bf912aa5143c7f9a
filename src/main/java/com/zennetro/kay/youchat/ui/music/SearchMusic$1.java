package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists2;

import android.os.Build;
import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

/**
 * Page change listener that SearchMusic.initPageListeners installs. It keeps the activity so the
 * native callbacks can reach its views.
 */
class SearchMusic$1
  implements ViewPager.OnPageChangeListener
{
  /**
   * Strong reference that lasts as long as the ViewPager holds this listener.
   */
  SearchMusic val$activity;
  
  static
  {
    // Method bodies are registered natively by fixHelper.
    fixHelper.fixfunc(new int[] { 1104, 1105, 1106, 1107 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  SearchMusic$1(SearchMusic activity)
  {
    this.val$activity = activity;
  }
  
  @Override
  public native void onPageScrollStateChanged(int state);
  
  @Override
  public native void onPageScrolled(int position, float offset, int offsetPixels);
  
  @Override
  public native void onPageSelected(int position);
}
