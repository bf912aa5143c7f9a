/*
 * Releases the view references that binding placed on a HotMusicFragment. The constructor keeps
 * the fragment, and unbind clears its list view and then drops the fragment itself, so each
 * unbinder can be used only once.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class HotMusicFragmentUnbinder<T extends HotMusicFragment>
  implements Unbinder
{
  protected T target;
  
  static
  {
    // Method bodies are registered natively by fixHelper.
    fixHelper.fixfunc(new int[] { 6893, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  public HotMusicFragmentUnbinder(T target, butterknife.internal.Finder finder, Object source)
  {
    this.target = target;
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.listView = null;
    this.target = null;
  }
}
