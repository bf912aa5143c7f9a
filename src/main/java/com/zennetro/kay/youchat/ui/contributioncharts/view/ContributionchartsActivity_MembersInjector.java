/*
 * Fills the injected members of ContributionchartsActivity for Dagger. injectMembers rejects null,
 * casts the instance, and calls injectActivity, which first runs the BaseActivity injector and
 * then takes the presenter from its provider. create and the constructor only store those two
 * collaborators.
 */
package com.zennetro.kay.youchat.ui.contributioncharts.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.contributioncharts.presenter.ContributionchartsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContributionchartsActivity_MembersInjector
  implements MembersInjector {
  private static boolean $assertionsOff = false;
  /**
   * Injects the inherited BaseActivity members before this class sets its own field.
   */
  private MembersInjector<BaseActivity> baseMembersInjector;
  private Provider<ContributionchartsPresenter> presenterProvider;
  
  static
  {
    fixHelper.fixfunc(new int[]{9080, 9081, 9082});
    $assertionsOff = !ContributionchartsActivity_MembersInjector.class.desiredAssertionStatus();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  public static MembersInjector<ContributionchartsActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<ContributionchartsPresenter> presenterProvider)
  {
    return new ContributionchartsActivity_MembersInjector(baseMembersInjector, presenterProvider);
  }
  
  public ContributionchartsActivity_MembersInjector(MembersInjector<BaseActivity> baseMembersInjector, Provider<ContributionchartsPresenter> presenterProvider)
  {
    this.baseMembersInjector = baseMembersInjector;
    this.presenterProvider = presenterProvider;
  }
  
  public void injectActivity(ContributionchartsActivity activity) {
    baseMembersInjector.injectMembers(activity);
    activity.presenter = presenterProvider.get();
  }
  
  @Override
  public void injectMembers(Object instance) {
    // A null instance throws here; an object that is not a ContributionchartsActivity fails at the
    // cast below with ClassCastException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectActivity((ContributionchartsActivity) instance);
  }
}
