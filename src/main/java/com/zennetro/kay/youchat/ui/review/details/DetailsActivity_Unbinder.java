/*
 * Binds DetailsActivity's views. The constructor looks up each required view in the source, stores
 * it in the activity's package-visible field, and attaches the back and state-button listeners;
 * unbind undoes each step. Only the two clickable views are kept here, because their listeners
 * must be detached later. The target field marks whether bindings are live, so unbind may run just
 * once.
 */
package com.zennetro.kay.youchat.ui.review.details;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

public class DetailsActivity_Unbinder<T extends DetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are cleared.
   */
  protected T target;

  /**
   * The title_back view, kept only so unbind can remove its listener.
   */
  private View firstView;

  private View secondView;

  static {
    fixHelper.fixfunc(new int[]{7717, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Binds the seven views and the back and friend-state clicks.
   */
  public DetailsActivity_Unbinder(final T target, Finder finder, Object source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.headview = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'headview'", ImageView.class);
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tvAge = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvArge = finder.findRequiredViewAsType(source, R.id.tv_arge, "field 'tvArge'", TextView.class);
    target.tvLove = finder.findRequiredViewAsType(source, R.id.tv_love, "field 'tvLove'", TextView.class);
    target.tvEmotion = finder.findRequiredViewAsType(source, R.id.tv_emotion, "field 'tvEmotion'", TextView.class);
    this.firstView = finder.findRequiredView(source, R.id.title_back, "method 'clickBack'");
    this.firstView.setOnClickListener(new DetailsActivity_Unbinder$1(this, target));
    // One lookup serves both btState and the friend click, so the field and the listener refer to
    // the same view.
    this.secondView = finder.findRequiredView(source, R.id.bt_state, "field 'btState' and method 'friend'");
    target.btState = finder.castView(this.secondView, R.id.bt_state, "field 'btState'", Button.class);
    this.secondView.setOnClickListener(new DetailsActivity_Unbinder$2(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.headview = null;
    target.titleName = null;
    target.tvAge = null;
    target.tvArge = null;
    target.tvLove = null;
    target.tvEmotion = null;
    target.btState = null;
    // Detaching the listeners drops the views' references to handlers that hold the activity.
    this.firstView.setOnClickListener(null);
    this.firstView = null;
    this.secondView.setOnClickListener(null);
    this.secondView = null;
    this.target = null;
  }
}
