/*
 * Connects a WatchHistoryAdapter.ViewHolder to the seven views of its row. The constructor looks
 * up each view in the given source and assigns it to the holder. unbind nulls those fields and the
 * holder reference.
 */
package com.zennetro.kay.youchat.ui.main.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennetro.kay.youchat.R;

public class WatchHistoryViewHolderUnbinder<T extends WatchHistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Binds the row's views; finder and source are not stored.
   */
  public WatchHistoryViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    // findRequiredViewAsType fails when the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.anchorIcon = finder.findRequiredViewAsType(source, R.id.anchor_icon, "field 'anchorIcon'", ImageView.class);
    target.anchorNickname = finder.findRequiredViewAsType(source, R.id.anchor_nickname, "field 'anchorNickname'", TextView.class);
    target.anchorLevel = finder.findRequiredViewAsType(source, R.id.anchor_level, "field 'anchorLevel'", ImageView.class);
    target.anchorGenger = finder.findRequiredViewAsType(source, R.id.anchor_genger, "field 'anchorGenger'", ImageView.class);
    target.anchorStatus = finder.findRequiredViewAsType(source, R.id.anchor_status, "field 'anchorStatus'", TextView.class);
    target.tvWatchTime = finder.findRequiredViewAsType(source, R.id.tv_watch_time, "field 'tvWatchTime'", TextView.class);
    target.ll_all = finder.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so this return keeps later calls from touching a
    // released holder.
    if (target == null) return;
    target.anchorIcon = null;
    target.anchorNickname = null;
    target.anchorLevel = null;
    target.anchorGenger = null;
    target.anchorStatus = null;
    target.tvWatchTime = null;
    target.ll_all = null;
    // Clears the views and the holder reference, so repeated calls have no further effect.
    this.target = null;
  }
}
