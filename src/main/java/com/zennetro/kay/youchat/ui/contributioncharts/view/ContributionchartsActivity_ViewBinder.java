/*
 * Entry point ButterKnife uses to bind ContributionchartsActivity. bind casts the target, and
 * bindViews returns a new ContributionchartsActivity_Unbinder that performs the view lookups and
 * click binding. The returned Unbinder is what later releases them.
 */
package com.zennetro.kay.youchat.ui.contributioncharts.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class ContributionchartsActivity_ViewBinder implements ViewBinder {
  static {
    fixHelper.fixfunc(new int[]{9527, 9528, 9529});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public ContributionchartsActivity_ViewBinder() {
  }

  public Unbinder bindViews(Finder finder, ContributionchartsActivity target, Object source) {
    return new ContributionchartsActivity_Unbinder<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // A target that is not a ContributionchartsActivity fails at this cast with
    // ClassCastException.
    return bindViews(finder, (ContributionchartsActivity) target, source);
  }
}
