/*
 * Sets the injected fields of a HomeFeedAdapter. injectMembers casts the object and passes it to
 * injectAdapter, which runs the BaseAdapter injector and then assigns dataManager from its
 * provider. The adapter relies on dataManager in its count, id, view-type and view calls.
 */
package com.zennetro.kay.youchat.ui.main.view;

import android.widget.BaseAdapter;

import com.zennetro.kay.youchat.data.RealmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFeedAdapterMembersInjector implements MembersInjector {

  private MembersInjector<BaseAdapter> baseAdapterInjector;
  private Provider<RealmManager> dataManagerProvider;

  public static MembersInjector<HomeFeedAdapter> create(MembersInjector<BaseAdapter> baseAdapterInjector,
      Provider<RealmManager> dataManagerProvider) {
    return new HomeFeedAdapterMembersInjector(baseAdapterInjector, dataManagerProvider);
  }

  public HomeFeedAdapterMembersInjector(MembersInjector<BaseAdapter> baseAdapterInjector,
      Provider<RealmManager> dataManagerProvider) {
    this.baseAdapterInjector = baseAdapterInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than a HomeFeedAdapter throws a ClassCastException.
    injectAdapter((HomeFeedAdapter) instance);
  }

  public void injectAdapter(HomeFeedAdapter adapter) {
    baseAdapterInjector.injectMembers(adapter);
    adapter.dataManager = dataManagerProvider.get();
  }
}
