/*
 * Fills RechageActivity's injected members. The supertype injector handles BaseActivity's members
 * first, then presenter is set from its provider, with one get() per injection.
 */
package com.zennetro.kay.youchat.ui.recharge.view;

import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.recharge.presenter.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechageActivityMembersInjector implements MembersInjector<RechageActivity> {
  private MembersInjector<BaseActivity> supertypeInjector;

  private Provider<PayPresenter> presenterProvider;

  public RechageActivityMembersInjector(
          MembersInjector<BaseActivity> supertypeInjector, Provider<PayPresenter> presenterProvider) {

    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RechageActivity instance) {

    supertypeInjector.injectMembers(instance);
    // presenter is package-private, which lets this class in the same package assign it directly.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the constructor, typed as MembersInjector.
   */
  public static MembersInjector<RechageActivity> create(
          MembersInjector<BaseActivity> supertypeInjector, Provider<PayPresenter> presenterProvider) {

    return new RechageActivityMembersInjector(supertypeInjector, presenterProvider);
  }
}
