package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.DebouncedClickListener;

/**
 * Play-control handler whose position is captured at bind time in getView. Clicks arrive through
 * DebouncedClickListener's onSafeClick.
 */
class MusicListAdapter$1
  extends DebouncedClickListener
{
  int val$position;
  MusicListAdapter val$adapter;
  
  static
  {
    // Method bodies are registered natively by fixHelper.
    fixHelper.fixfunc(new int[] { 2373, 2374 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  MusicListAdapter$1(MusicListAdapter adapter, int position)
  {
    this.val$adapter = adapter;
    this.val$position = position;
  }
  
  @Override
  protected native void onSafeClick(View view);
}
