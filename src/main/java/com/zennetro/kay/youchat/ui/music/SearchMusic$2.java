/*
 * Window-insets listener that SearchMusic.setStatusBarTransparent attaches to the content's first
 * child. It returns the insets unchanged and applies no padding, leaving the layout under the
 * translucent status bar.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists2;

import android.os.Build;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.WindowInsetsCompat;
import android.view.View;

import com.ali.fixHelper;

class SearchMusic$2
  implements OnApplyWindowInsetsListener
{
  SearchMusic val$activity;
  
  static
  {
    // Method bodies are registered natively by fixHelper.
    fixHelper.fixfunc(new int[] { 1303, 1304 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  SearchMusic$2(SearchMusic activity)
  {
    this.val$activity = activity;
  }
  
  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    return insets;
  }
}
