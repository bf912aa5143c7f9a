/*
 * Click handler for the SearchMusic screen's hot-music tab. Each debounced tap that reaches
 * doClick calls clickhotmusic() on the stored target.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class HotMusicClickListener extends DebouncingOnClickListener
{
  SearchMusic target;
  SearchMusicUnbinder unbinder;

  static {
    fixHelper.fixfunc(new int[] { 4250, 4251 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override
  public void doClick(View view) {
    target.clickhotmusic();
  }

  /**
   * Only target is read when a click arrives, so it must be non-null by the first click.
   */
  HotMusicClickListener(SearchMusicUnbinder unbinder, SearchMusic target) {
    this.unbinder = unbinder;
    this.target = target;
  }
}
