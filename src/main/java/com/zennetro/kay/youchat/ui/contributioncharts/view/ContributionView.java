/*
 * Callbacks through which the presenter hands the screen a page of contributions, a load failure,
 * or the list of guards.
 */
package com.zennetro.kay.youchat.ui.contributioncharts.view;

import com.zennetro.kay.youchat.bean.OtherInfo;

import java.util.List;

public abstract interface ContributionView {
  public abstract void showContributions(List<OtherInfo> contributions);

  public abstract void showError();
  
  public abstract void showGuardNumber(List<OtherInfo> guards);
}
