/*
 * Fills a HotFragment's injected fields. injectMembers casts the object and forwards it to
 * injectFragment, which runs the BaseFragment injector first and then assigns the presenter and
 * the HomeFeedAdapter from their providers. create and the constructor only store the three
 * collaborators.
 */
package com.zennetro.kay.youchat.ui.main.view;

import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.main.live.LiveRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotFragmentMembersInjector implements MembersInjector {

  private MembersInjector<BaseFragment> baseInjector;
  private Provider<LiveRoomPresenter> presenterProvider;
  private Provider<HomeFeedAdapter> adapterProvider;

  public static MembersInjector<HotFragment> create(MembersInjector<BaseFragment> baseInjector,
      Provider<LiveRoomPresenter> presenterProvider, Provider<HomeFeedAdapter> adapterProvider) {
    return new HotFragmentMembersInjector(baseInjector, presenterProvider, adapterProvider);
  }

  public HotFragmentMembersInjector(MembersInjector<BaseFragment> baseInjector,
      Provider<LiveRoomPresenter> presenterProvider, Provider<HomeFeedAdapter> adapterProvider) {
    this.baseInjector = baseInjector;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFragment((HotFragment) instance);
  }

  public void injectFragment(HotFragment fragment) {
    baseInjector.injectMembers(fragment);
    fragment.presenter = presenterProvider.get();
    // Stores whatever adapter the provider returns. When the adapter comes from
    // HomeFeedAdapterFactory, its fields are already injected.
    fragment.adapter = adapterProvider.get();
  }
}
