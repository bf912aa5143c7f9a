package com.zennetro.kay.youchat.ui.contributioncharts.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

/**
 * Holds the bound activity in target. The constructor only stores it.
 */
public class ContributionchartsActivity_Unbinder<T extends ContributionchartsActivity> implements Unbinder {
  protected T target;
  
  private View view2131755165;
  
  static {
    fixHelper.fixfunc(new int[]{9197, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  public ContributionchartsActivity_Unbinder(T target, Finder finder, Object source) {
    this.target = target;
  }
}
