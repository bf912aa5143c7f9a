/*
 * Fills the injected fields of a MainActivity. The base activity injector runs first, then a
 * LiveRoomPresenter from the provider goes into the activity's presenter field. create builds a
 * new injector, and injectMembers casts and delegates to injectActivity.
 */
package com.zennetro.kay.youchat.ui.main.view;

import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.main.live.LiveRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector {
  private MembersInjector<BaseActivity> baseActivityInjector;

  private Provider<LiveRoomPresenter> presenterProvider;

  /**
   * The asserts only run with Java assertions enabled; otherwise a null dependency fails later, at
   * injection.
   */
  public MainActivityMembersInjector(MembersInjector<BaseActivity> baseActivityInjector, Provider<LiveRoomPresenter> presenterProvider) {
    assert baseActivityInjector != null;
    this.baseActivityInjector = baseActivityInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    assert instance instanceof MainActivity;
    injectActivity((MainActivity) instance);
  }

  public void injectActivity(MainActivity instance) {
    baseActivityInjector.injectMembers(instance);
    // The presenter comes from one get() per injected activity; the provider's scope decides
    // whether it is shared.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MainActivity> create(MembersInjector<BaseActivity> baseActivityInjector, Provider<LiveRoomPresenter> presenterProvider) {
    return new MainActivityMembersInjector(baseActivityInjector, presenterProvider);
  }
}
