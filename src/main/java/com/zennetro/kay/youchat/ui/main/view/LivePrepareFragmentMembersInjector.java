/*
 * Fills the injected fields of a LivePrepareFragment. It lets the base fragment injector fill the
 * inherited members first, then stores a LiveRoomPresenter from the provider in the fragment's
 * presenter field. create wraps both dependencies, and injectMembers casts and delegates to
 * injectFragment.
 */
package com.zennetro.kay.youchat.ui.main.view;

import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.main.live.LiveRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePrepareFragmentMembersInjector implements MembersInjector {
  private MembersInjector<BaseFragment> baseFragmentInjector;

  private Provider<LiveRoomPresenter> presenterProvider;

  public LivePrepareFragmentMembersInjector(MembersInjector<BaseFragment> baseFragmentInjector, Provider<LiveRoomPresenter> presenterProvider) {
    assert baseFragmentInjector != null;
    this.baseFragmentInjector = baseFragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // With assertions off, a wrong instance type is not caught here and surfaces as a
    // ClassCastException on the next line.
    assert instance instanceof LivePrepareFragment;
    injectFragment((LivePrepareFragment) instance);
  }

  public void injectFragment(LivePrepareFragment instance) {
    baseFragmentInjector.injectMembers(instance);
    // This runs after the base injection, so the presenter is set last; each call takes a fresh
    // get() from the provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LivePrepareFragment> create(MembersInjector<BaseFragment> baseFragmentInjector, Provider<LiveRoomPresenter> presenterProvider) {
    return new LivePrepareFragmentMembersInjector(baseFragmentInjector, presenterProvider);
  }
}
