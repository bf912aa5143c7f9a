/*
 * Releases a SearchMusic screen's bound views. unbind nulls the target's view fields, detaches the
 * click listener from each of the four stored views and then drops the target, so one unbinder
 * clears its bindings only once.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class SearchMusicUnbinder<T extends SearchMusic> implements Unbinder {
  View myMusicView;
  View backView;
  View hotMusicView;
  View searchMusicView;
  protected T target;

  static {
    fixHelper.fixfunc(new int[] { 3529, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public SearchMusicUnbinder(T target, butterknife.internal.Finder finder, Object source)
  {
    this.target = target;
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already nulled at the end of the first call and throws instead
    // of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.viewPager = null;
    target.tv_hotmusic = null;
    target.tv_mymusic = null;
    target.ll_hot_underline = null;
    target.ll_my_underline = null;
    target.iv_music_hot = null;
    target.iv_music_my = null;
    myMusicView.setOnClickListener(null);
    myMusicView = null;
    backView.setOnClickListener(null);
    backView = null;
    hotMusicView.setOnClickListener(null);
    hotMusicView = null;
    searchMusicView.setOnClickListener(null);
    searchMusicView = null;
    this.target = null;
  }
}
