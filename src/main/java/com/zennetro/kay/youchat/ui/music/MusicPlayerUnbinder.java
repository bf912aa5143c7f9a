/*
 * Butterknife unbinder for MusicPlayer. unbind clears the target's bound view fields, removes the
 * click listeners from skipView and playView, and drops the target.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

public class MusicPlayerUnbinder<T extends MusicPlayer> implements Unbinder {
  protected T target;

  View skipView;

  View playView;

  static {
    fixHelper.fixfunc(new int[]{6448, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public MusicPlayerUnbinder(T target, Finder finder, Object source) {
    super();
    this.target = target;
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws IllegalStateException, so unbind may run only
    // once per binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.search_music = null;
    target.recyclerView = null;
    target.iv_cancle = null;
    target.tv_empty_tip = null;
    skipView.setOnClickListener(null);
    skipView = null;
    playView.setOnClickListener(null);
    playView = null;
    this.target = null;
  }
}
