/*
 * Injects a SettingsActivity's dependencies. create or the constructor captures an injector for
 * the BaseActivity part and a SettingsPresenter provider. Each injection first runs the base
 * injector and then sets the activity's presenter field from the provider.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.settings.presenter.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivityMembersInjector implements MembersInjector {
  private MembersInjector<BaseActivity> baseMembersInjector;

  private Provider<SettingsPresenter> presenterProvider;

  private static boolean assertionsOff = false;

  // Registers the native implementations of this class's methods.
  static {
    fixHelper.fixfunc(new int[]{4306, 4307, 4308});
    initAssertions();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  static void initAssertions() {
    assertionsOff = !SettingsActivityMembersInjector.class.desiredAssertionStatus();
  }

  /**
   * Static entry point for callers that expect a typed MembersInjector; it only wraps the two
   * arguments in a new injector.
   */
  public static MembersInjector<SettingsActivity> create(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsActivityMembersInjector(baseMembersInjector, presenterProvider);
  }

  public SettingsActivityMembersInjector(
                  MembersInjector<BaseActivity> baseMembersInjector,
                  Provider<SettingsPresenter> presenterProvider) {
    this.baseMembersInjector = baseMembersInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast is unchecked, so passing anything other than a SettingsActivity throws
    // ClassCastException.
    injectSettingsActivity((SettingsActivity) instance);
  }

  public void injectSettingsActivity(SettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first so the BaseActivity part is filled before the presenter field. The
    // presenter is whatever the provider returns at this call.
    baseMembersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
