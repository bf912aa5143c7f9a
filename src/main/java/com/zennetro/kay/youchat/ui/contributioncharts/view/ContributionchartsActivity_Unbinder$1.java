/*
 * Click listener attached to the guard entry row by ContributionchartsActivity_Unbinder. Once
 * ButterKnife's DebouncingOnClickListener lets a click through, doClick calls anchorWatch on the
 * bound activity.
 */
package com.zennetro.kay.youchat.ui.contributioncharts.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class ContributionchartsActivity_Unbinder$1 extends DebouncingOnClickListener {
  ContributionchartsActivity target;
  ContributionchartsActivity_Unbinder unbinder;
  
  static {
    fixHelper.fixfunc(new int[]{11380, 11381});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  ContributionchartsActivity_Unbinder$1(ContributionchartsActivity_Unbinder unbinder, ContributionchartsActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.anchorWatch();
  }
}
