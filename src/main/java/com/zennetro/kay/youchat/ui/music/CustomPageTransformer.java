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
  public void transformPage(View page, float position) {
    // Pages off screen are hidden; the page moving away shrinks to 85 % and fades to half while
    // the incoming page grows back to full size.
    if (position < -1 || position > 1) {
      page.setAlpha(0f);
    } else {
      float scale = Math.max(0.85f, 1 - Math.abs(position));
      page.setScaleX(scale);
      page.setScaleY(scale);
      page.setAlpha(0.5f + (scale - 0.85f) / 0.15f * 0.5f);
    }
  }
}
