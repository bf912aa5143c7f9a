/*
 * Fills the three view fields of a moments header holder from views found by id in a source, and
 * later sets them back to null. The constructor does all the binding and keeps only the holder.
 * unbind may run once: it nulls target, so a second call throws IllegalStateException.
 */
package com.zennetro.kay.youchat.ui.moments.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.widget.glide.CircleImageView;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binds the header row's views; the finder and source are not kept.
 */
public class HeaderViewHolderUnbinder<T extends MomentsAdapter.HeaderViewHolder>
    implements Unbinder {
  static {
    fixHelper.fixfunc(new int[]{11005, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  protected T target;

  public HeaderViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    // findRequiredViewAsType raises an error naming the quoted field when the id is missing or the
    // view has another type.
    target.sdv_background = finder.findRequiredViewAsType(source, R.id.moments_background, "field 'sdv_background'", ImageView.class);
    target.sdv_head_icon = finder.findRequiredViewAsType(source, R.id.head_icon, "field 'sdv_head_icon'", CircleImageView.class);
    target.tv_nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'tv_nickname'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.sdv_background = null;
    target.sdv_head_icon = null;
    target.tv_nickname = null;
    this.target = null;
  }
}
