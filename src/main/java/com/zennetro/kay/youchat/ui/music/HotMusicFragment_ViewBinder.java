/*
 * Binds HotMusicFragment's views. bind casts the target and calls bindViews, which creates a
 * HotMusicFragmentUnbinder for the target and then sets the fragment's listView from
 * rl_music_recyclerview. The caller receives that unbinder.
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

public final class HotMusicFragment_ViewBinder implements ViewBinder {
  static {
    fixHelper.fixfunc(new int[]{10611, 10612, 10613});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public Unbinder bindViews(Finder finder, HotMusicFragment target,
        final Object source) {
    HotMusicFragmentUnbinder<HotMusicFragment> unbinder = new HotMusicFragmentUnbinder<>(target, finder, source);
    // Throws if rl_music_recyclerview is missing or is not a ListView.
    target.listView = finder.findRequiredViewAsType(source, R.id.rl_music_recyclerview, "field 'listView'", ListView.class);
    return unbinder;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The cast throws ClassCastException for any target other than a HotMusicFragment.
    return bindViews(finder, (HotMusicFragment) target, source);
  }
}
