/*
 * Fills the injected fields of a MeFragment. The base fragment injector runs first, then a
 * LiveRoomPresenter from the provider is stored in the fragment's presenter field. create wraps
 * both dependencies, and injectMembers casts and delegates to injectFragment.
 */
package com.zennetro.kay.youchat.ui.main.view;

import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.main.live.LiveRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragmentMembersInjector implements MembersInjector {
  private MembersInjector<BaseFragment> baseFragmentInjector;

  private Provider<LiveRoomPresenter> presenterProvider;

  public MeFragmentMembersInjector(MembersInjector<BaseFragment> baseFragmentInjector, Provider<LiveRoomPresenter> presenterProvider) {
    assert baseFragmentInjector != null;
    this.baseFragmentInjector = baseFragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // With assertions off, a wrong type is not caught here and fails at the cast on the next line.
    assert instance instanceof MeFragment;
    injectFragment((MeFragment) instance);
  }

  public void injectFragment(MeFragment instance) {
    baseFragmentInjector.injectMembers(instance);
    // Set after the base injection, from a fresh get() for each fragment.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MeFragment> create(MembersInjector<BaseFragment> baseFragmentInjector, Provider<LiveRoomPresenter> presenterProvider) {
    return new MeFragmentMembersInjector(baseFragmentInjector, presenterProvider);
  }
}
