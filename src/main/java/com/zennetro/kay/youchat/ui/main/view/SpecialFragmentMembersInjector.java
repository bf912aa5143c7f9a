/*
 * Fills a SpecialFragment's injected fields. injectMembers casts the object and passes it to
 * injectFragment, which runs the BaseFragment injector first and then sets the presenter from its
 * provider. The static create and the constructor only store these two collaborators.
 */
package com.zennetro.kay.youchat.ui.main.view;

import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.main.live.LiveRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialFragmentMembersInjector implements MembersInjector {

  private MembersInjector<BaseFragment> baseInjector;
  private Provider<LiveRoomPresenter> presenterProvider;

  public static MembersInjector<SpecialFragment> create(MembersInjector<BaseFragment> baseInjector,
      Provider<LiveRoomPresenter> presenterProvider) {
    return new SpecialFragmentMembersInjector(baseInjector, presenterProvider);
  }

  public SpecialFragmentMembersInjector(MembersInjector<BaseFragment> baseInjector,
      Provider<LiveRoomPresenter> presenterProvider) {
    this.baseInjector = baseInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a SpecialFragment fails here with a ClassCastException.
    injectFragment((SpecialFragment) instance);
  }

  public void injectFragment(SpecialFragment fragment) {
    baseInjector.injectMembers(fragment);
    fragment.presenter = presenterProvider.get();
  }
}
