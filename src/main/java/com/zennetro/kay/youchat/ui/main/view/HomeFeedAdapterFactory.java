/*
 * Builds HomeFeedAdapter instances for injection. Each get call constructs a new adapter and runs
 * the stored members injector on it, so the adapter's fields are filled before it is returned.
 */
package com.zennetro.kay.youchat.ui.main.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeFeedAdapterFactory implements Factory<HomeFeedAdapter> {

  private MembersInjector<HomeFeedAdapter> adapterInjector;

  public static Factory<HomeFeedAdapter> create(MembersInjector<HomeFeedAdapter> adapterInjector) {
    return new HomeFeedAdapterFactory(adapterInjector);
  }

  public HomeFeedAdapterFactory(MembersInjector<HomeFeedAdapter> adapterInjector) {
    this.adapterInjector = adapterInjector;
  }

  @Override
  public HomeFeedAdapter get() {
    HomeFeedAdapter adapter = new HomeFeedAdapter();
    adapterInjector.injectMembers(adapter);
    return adapter;
  }
}
