/*
 * Fills the injected members of a ZhanLeMemontsActivity. The static create method or the
 * constructor stores an injector for the BaseActivity part and a MomentsPresenter provider.
 * injectMembers casts its argument and hands it to injectActivity. That method runs the base-class
 * injection first and then sets the activity's presenter field to whatever the provider returns at
 * that call.
 */
package com.zennetro.kay.youchat.ui.moments.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.moments.presenter.MomentsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentsActivityMembersInjector implements MembersInjector {
  private MembersInjector<BaseActivity> baseActivityInjector;
  private Provider<MomentsPresenter> presenterProvider;

  static {
    fixHelper.fixfunc(new int[]{11080, 11081, 11082});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public static MembersInjector<ZhanLeMemontsActivity> create(
      MembersInjector<BaseActivity> baseActivityInjector,
      Provider<MomentsPresenter> presenterProvider) { return new MomentsActivityMembersInjector(baseActivityInjector, presenterProvider); }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any object that is not a ZhanLeMemontsActivity.
    injectActivity((ZhanLeMemontsActivity) instance);
  }

 public void injectActivity(ZhanLeMemontsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled before the presenter, so the BaseActivity fields are already
    // set even if the provider's get() then throws.
    baseActivityInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public MomentsActivityMembersInjector(
      MembersInjector<BaseActivity> baseActivityInjector,
      Provider<MomentsPresenter> presenterProvider) {
    // Assertions only run when the JVM enables them; otherwise a null is stored as given and
    // causes a NullPointerException on the first injectActivity call.
    assert baseActivityInjector != null;
    this.baseActivityInjector = baseActivityInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
}
