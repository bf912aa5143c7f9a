package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists2;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ali.fixHelper;

/**
 * Set on the SearchMusic pager with reverseDrawingOrder true, so every page of that pager passes
 * through transformPage.
 */
public class CustomPageTransformer
  implements ViewPager.PageTransformer
{
  static
  {
    // Method bodies are registered natively by fixHelper.
    fixHelper.fixfunc(new int[] { 1805, 1806 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  public CustomPageTransformer() {}
  
  @Override
  public native void transformPage(View page, float position);
}
