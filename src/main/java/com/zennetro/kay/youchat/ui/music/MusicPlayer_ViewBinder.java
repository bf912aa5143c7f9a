/*
 * Binds MusicPlayer's views. bindViews creates a MusicPlayerUnbinder, fills the four view fields
 * by id, and puts click listeners on iv_close and iv_back. iv_close is both a field and a click
 * target, so it is looked up once, cast, and then given its listener. The unbinder keeps the two
 * clickable views in skipView and playView. bind only casts the target and delegates.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.zennetro.kay.youchat.R;

public final class MusicPlayer_ViewBinder implements ViewBinder {
  static {
    fixHelper.fixfunc(new int[]{5175, 5176, 5177});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public Unbinder bindViews(Finder finder, MusicPlayer target,
        final Object source) {
    MusicPlayerUnbinder<MusicPlayer> unbinder = new MusicPlayerUnbinder<>(target, finder, source);
    View view;
    target.search_music = finder.findRequiredViewAsType(source, R.id.et_search_music, "field 'search_music'", EditText.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycleview_music, "field 'recyclerView'", RecyclerView.class);
    // A single lookup serves both the iv_cancle field and the close click.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_cancle' and method 'close'");
    // castView throws if iv_close is not an ImageView.
    target.iv_cancle = finder.castView(view, R.id.iv_close, "field 'iv_cancle'", ImageView.class);
    // Stored on the unbinder before the listener is attached, so the unbinder holds every view
    // that carries a listener.
    unbinder.skipView = view;
    view.setOnClickListener(new MusicPlayerUnbinder$1(unbinder, target));
    target.tv_empty_tip = finder.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tv_empty_tip'", TextView.class);
    // iv_back has no matching field and is only used as a click target.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'closePage'");
    unbinder.playView = view;
    view.setOnClickListener(new MusicPlayerUnbinder$2(unbinder, target));
    return unbinder;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The cast throws ClassCastException for any target other than a MusicPlayer.
    return bindViews(finder, (MusicPlayer) target, source);
  }
}
