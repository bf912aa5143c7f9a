package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;

import com.ali.fixHelper;

public final class SearchMusic_ViewBinder
  implements butterknife.internal.c_2
{
  static
  {
    // Method bodies are registered natively by fixHelper.
    fixHelper.fixfunc(new int[] { 9765, 9766, 9767 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  public SearchMusic_ViewBinder() {}
  
  public native Unbinder bindTarget(butterknife.internal.b_2 finder, SearchMusic target, Object source);
  
  @Override
  public native Unbinder bind(butterknife.internal.b_2 finder, Object target, Object source);
}
