package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.DebouncedClickListener;

/**
 * Download-button handler that keeps the position and ViewHolder from bind time. Rebinding a
 * recycled row installs a new handler with the new values.
 */
class MusicListAdapter$2
  extends DebouncedClickListener
{
  int val$position;
  MusicListAdapter.ViewHolder val$holder;
  MusicListAdapter val$adapter;
  
  static
  {
    // Method bodies are registered natively by fixHelper.
    fixHelper.fixfunc(new int[] { 2577, 2578 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  MusicListAdapter$2(MusicListAdapter adapter, int position, MusicListAdapter.ViewHolder holder)
  {
    this.val$adapter = adapter;
    this.val$position = position;
    this.val$holder = holder;
  }
  
  @Override
  protected native void onSafeClick(View view);
}
