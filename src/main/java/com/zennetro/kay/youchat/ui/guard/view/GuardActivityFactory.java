/*
 * Dagger members injector for GuardActivity. injectMembers rejects null and casts the instance.
 * inject then runs the BaseActivity injector before setting presenter from presenterProvider, so
 * every injection takes a fresh get() from the provider.
 */
package com.zennetro.kay.youchat.ui.guard.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.guard.presenter.GuardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuardActivityFactory
  implements MembersInjector
{
  private static boolean assertionsOff = false;
  private MembersInjector<BaseActivity> parentInjector;
  private Provider<GuardPresenter> presenterProvider;

  static
  {
    fixHelper.fixfunc(new int[]{7559, 7560, 7561});
    initAssertionStatus();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  static void initAssertionStatus()
  {
    assertionsOff = !GuardActivityFactory.class.desiredAssertionStatus();
  }

  public static MembersInjector<GuardActivity> create(MembersInjector<BaseActivity> parentInjector, Provider<GuardPresenter> presenterProvider)
  {
    return new GuardActivityFactory(parentInjector, presenterProvider);
  }

  public GuardActivityFactory(MembersInjector<BaseActivity> parentInjector, Provider<GuardPresenter> presenterProvider)
  {
    this.parentInjector = parentInjector;
    this.presenterProvider = presenterProvider;
  }

  public void inject(GuardActivity activity) {
    // Base-class members are injected first, and only then is the presenter set.
    parentInjector.injectMembers(activity);
    activity.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Any instance that is not a GuardActivity fails here with ClassCastException.
    inject((GuardActivity) instance);
  }
}
