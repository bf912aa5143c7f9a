/*
 * Binds MyMusicFragment's view. bind casts the target and calls bindViews, which creates a
 * MyMusicFragmentUnbinder and sets the fragment's recyclerView field from rl_music_recyclerview.
 * The caller receives that unbinder.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;
import android.widget.ListView;
import com.zennetro.kay.youchat.R;

public final class MyMusicFragment_ViewBinder implements ViewBinder {
  static {
    fixHelper.fixfunc(new int[]{7512, 7513, 7514});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public Unbinder bindViews(Finder finder, MyMusicFragment target,
final Object source) {
    MyMusicFragmentUnbinder<MyMusicFragment> unbinder = new MyMusicFragmentUnbinder<>(target, finder, source);
    // Despite the field's name, the view must be a ListView, or the lookup throws.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rl_music_recyclerview, "field 'recyclerView'", ListView.class);
    return unbinder;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The cast throws ClassCastException for any target other than a MyMusicFragment.
    return bindViews(finder, (MyMusicFragment) target, source);
  }
}
