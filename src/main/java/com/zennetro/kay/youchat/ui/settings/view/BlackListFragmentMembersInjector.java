/*
 * Injects a BlackListFragment's dependencies. create or the constructor captures an injector for
 * the BaseFragment part and a SettingsPresenter provider. Each injection first runs the base
 * injector and then sets the fragment's presenter field from the provider.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.settings.presenter.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListFragmentMembersInjector implements MembersInjector {
  private MembersInjector<BaseFragment> baseMembersInjector;

  private Provider<SettingsPresenter> presenterProvider;

  private static boolean assertionsOff = false;

  // Registers the native implementations of this class's methods.
  static {
    fixHelper.fixfunc(new int[]{4140, 4141, 4142});
    initAssertions();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  static void initAssertions() {
    assertionsOff = !BlackListFragmentMembersInjector.class.desiredAssertionStatus();
  }

  /**
   * Static entry point for callers that expect a typed MembersInjector; it only wraps the two
   * arguments in a new injector.
   */
  public static MembersInjector<BlackListFragment> create(
      MembersInjector<BaseFragment> baseMembersInjector,
      Provider<SettingsPresenter> presenterProvider) {
    return new BlackListFragmentMembersInjector(baseMembersInjector, presenterProvider);
  }

  public BlackListFragmentMembersInjector(
                  MembersInjector<BaseFragment> baseMembersInjector,
                  Provider<SettingsPresenter> presenterProvider) {
    this.baseMembersInjector = baseMembersInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast is unchecked, so passing anything other than a BlackListFragment throws
    // ClassCastException.
    injectBlackListFragment((BlackListFragment) instance);
  }

  public void injectBlackListFragment(BlackListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first so the BaseFragment part is filled before the presenter field. The
    // presenter is whatever the provider returns at this call.
    baseMembersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
