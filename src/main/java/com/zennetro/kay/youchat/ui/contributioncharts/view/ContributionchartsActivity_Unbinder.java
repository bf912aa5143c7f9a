/*
 * Binds ContributionchartsActivity's view fields and guard-entry click, and reverses both in
 * unbind. The constructor finds each required view through the Finder, writes it into the
 * activity's fields, and attaches ContributionchartsActivity_Unbinder$1 to the rl_anchor_watch
 * view, keeping that view for later. unbind nulls the same fields and removes the listener; a
 * second call throws because target is already null.
 */
package com.zennetro.kay.youchat.ui.contributioncharts.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.zennetro.kay.youchat.R;

/**
 * Holds the bound activity in target. The constructor binds its views and the guard entry click.
 */
public class ContributionchartsActivity_Unbinder<T extends ContributionchartsActivity> implements Unbinder {
  protected T target;
  
  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view2131755165;
  
  static {
    fixHelper.fixfunc(new int[]{9197, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  public ContributionchartsActivity_Unbinder(T target, Finder finder, Object source) {
    this.target = target;
    View view;
    // ButterKnife throws if a required view is missing or has another type, so the layout must
    // contain every one of these ids.
    target.textView = finder.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
    target.tv_tips_error = finder.findRequiredViewAsType(source, R.id.tv_tips_error, "field 'tv_tips_error'", TextView.class);
    target.guard_number = finder.findRequiredViewAsType(source, R.id.guard_number, "field 'guard_number'", TextView.class);
    target.rvcontributions = finder.findRequiredViewAsType(source, R.id.rv_contributions, "field 'rvcontributions'", RecyclerView.class);
    target.no_data_state = finder.findRequiredViewAsType(source, R.id.no_data_state, "field 'no_data_state'", LinearLayout.class);
    // rl_anchor_watch is looked up once and then cast, because the same view serves as both the
    // field and the click source.
    view = finder.findRequiredView(source, R.id.rl_anchor_watch, "field 'rl_anchor_watch' and method 'anchorWatch'");
    target.rl_anchor_watch = finder.castView(view, R.id.rl_anchor_watch, "field 'rl_anchor_watch'", RelativeLayout.class);
    view2131755165 = view;
    view.setOnClickListener(new ContributionchartsActivity_Unbinder$1(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.textView = null;
    target.tv_tips_error = null;
    target.guard_number = null;
    target.rvcontributions = null;
    target.no_data_state = null;
    target.rl_anchor_watch = null;
    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    view2131755165.setOnClickListener(null);
    view2131755165 = null;
    this.target = null;
  }
}
