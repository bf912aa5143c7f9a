/*
 * Fills a ConcernActivity's injected fields. The supertype injector runs first, then the presenter
 * field is set from its provider. create is the static entry the component uses, and both
 * arguments must be non-null.
 */
package com.zennetro.kay.youchat.ui.concern.view;

import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.concern.presenter.ConcernPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConcernActivity_MembersInjector implements MembersInjector<ConcernActivity> {
  private MembersInjector<BaseActivity> supertypeInjector;

  private Provider<ConcernPresenter> presenterProvider;

  public ConcernActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ConcernPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ConcernActivity instance) {
    if (instance == null) {
      // Null is rejected up front so the failure names the cause.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The component passes a no-op injector here, so this step changes nothing at present.
    supertypeInjector.injectMembers(instance);
    // The value comes from the provider on every injection; with the component's scoped provider
    // this is the same presenter each time.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ConcernActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ConcernPresenter> presenterProvider) {
    return new ConcernActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
