/*
 * Binds SearchMusic's views and click handlers through a ButterKnife finder. bindTarget finds each
 * required view by id, casts it and assigns it to the activity's field. For the four clickable
 * views it also records the view on a SearchMusicUnbinder and attaches a listener for the matching
 * activity method. The unbinder is returned so those references can be cleared later. bind is the
 * untyped entry point and casts its target to SearchMusic.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

public final class SearchMusic_ViewBinder
  implements butterknife.internal.ViewBinder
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
  
  public Unbinder bindTarget(butterknife.internal.Finder finder, SearchMusic target, Object source) {
    // The unbinder is made first so that each clickable view can be recorded on it as it is bound.
    SearchMusicUnbinder<SearchMusic> unbinder = new SearchMusicUnbinder<>(target, finder, source);
    android.view.View view;
    // A missing or wrongly typed view makes the find call fail, and the description string names
    // the field in that error.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.vp_search_music, "field 'viewPager'", android.support.v4.view.ViewPager.class);
    // tv_hotmusic is both a field and a click target, so the view is fetched once, cast for the
    // field, and kept for its listener.
    view = finder.findRequiredView(source, R.id.tv_hotmusic, "field 'tv_hotmusic' and method 'clickhotmusic'");
    target.tv_hotmusic = finder.castView(view, R.id.tv_hotmusic, "field 'tv_hotmusic'", android.widget.TextView.class);
    unbinder.hotMusicView = view;
    view.setOnClickListener(new HotMusicClickListener(unbinder, target));
    view = finder.findRequiredView(source, R.id.tv_mymusic, "field 'tv_mymusic' and method 'clickmymusic'");
    target.tv_mymusic = finder.castView(view, R.id.tv_mymusic, "field 'tv_mymusic'", android.widget.TextView.class);
    unbinder.myMusicView = view;
    view.setOnClickListener(new MyMusicClickListener(unbinder, target));
    target.ll_hot_underline = finder.findRequiredViewAsType(source, R.id.ll_hot_underline, "field 'll_hot_underline'", android.widget.LinearLayout.class);
    target.ll_my_underline = finder.findRequiredViewAsType(source, R.id.ll_my_underline, "field 'll_my_underline'", android.widget.LinearLayout.class);
    target.iv_music_hot = finder.findRequiredViewAsType(source, R.id.iv_music_hot, "field 'iv_music_hot'", android.widget.ImageView.class);
    target.iv_music_my = finder.findRequiredViewAsType(source, R.id.iv_music_my, "field 'iv_music_my'", android.widget.ImageView.class);
    // The back and search icons have no fields; only their views and listeners are kept.
    view = finder.findRequiredView(source, R.id.iv_back_musicpage, "method 'back'");
    unbinder.backView = view;
    view.setOnClickListener(new BackClickListener(unbinder, target));
    view = finder.findRequiredView(source, R.id.iv_music_searchpage, "method 'searchMusic'");
    unbinder.searchMusicView = view;
    view.setOnClickListener(new SearchClickListener(unbinder, target));
    return unbinder;
  }
  
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, Object target, Object source) {
    // A target that is not a SearchMusic fails this cast.
    return bindTarget(finder, (SearchMusic) target, source);
  }
}
