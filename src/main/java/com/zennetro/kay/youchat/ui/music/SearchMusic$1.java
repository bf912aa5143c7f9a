package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists2;

import android.os.Build;
import android.support.v4.view.ViewPager;

import com.ali.fixHelper;
import android.graphics.Color;
import android.view.View;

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
  public void onPageScrollStateChanged(int state) {

  }
  
  @Override
  public void onPageScrolled(int position, float offset, int offsetPixels) {

  }
  
  @Override
  public void onPageSelected(int position) {
    // Tab 0 is hot music and tab 1 my music: the selected tab gets white text, its underline and
    // its icon; the other one turns grey and hides both.
    boolean hot = position == 0;
    val$activity.tv_hotmusic.setTextColor(hot ? Color.WHITE : Color.GRAY);
    val$activity.tv_mymusic.setTextColor(hot ? Color.GRAY : Color.WHITE);
    val$activity.ll_hot_underline.setVisibility(hot ? View.VISIBLE : View.INVISIBLE);
    val$activity.ll_my_underline.setVisibility(hot ? View.INVISIBLE : View.VISIBLE);
    val$activity.iv_music_hot.setVisibility(hot ? View.VISIBLE : View.INVISIBLE);
    val$activity.iv_music_my.setVisibility(hot ? View.INVISIBLE : View.VISIBLE);
  }
}
