/*
 * Fills a FollowFragment's injected fields. injectMembers casts the object and passes it to
 * injectFragment, which runs the BaseFragment injector first and then sets the presenter from its
 * provider. The static create and the constructor only store these two collaborators.
 */
package com.zennetro.kay.youchat.ui.main.view;

import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.main.live.LiveRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowFragmentMembersInjector implements MembersInjector {

  private MembersInjector<BaseFragment> baseInjector;
  private Provider<LiveRoomPresenter> presenterProvider;

  public static MembersInjector<FollowFragment> create(MembersInjector<BaseFragment> baseInjector,
      Provider<LiveRoomPresenter> presenterProvider) {
    return new FollowFragmentMembersInjector(baseInjector, presenterProvider);
  }

  public FollowFragmentMembersInjector(MembersInjector<BaseFragment> baseInjector,
      Provider<LiveRoomPresenter> presenterProvider) {
    this.baseInjector = baseInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a FollowFragment fails here with a ClassCastException.
    injectFragment((FollowFragment) instance);
  }

  public void injectFragment(FollowFragment fragment) {
    baseInjector.injectMembers(fragment);
    fragment.presenter = presenterProvider.get();
  }
}
