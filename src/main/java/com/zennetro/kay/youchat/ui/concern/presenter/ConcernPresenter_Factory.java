/*
 * Builds ConcernPresenter instances for the dependency graph. It pulls a fresh API object and
 * session store from its two providers each time get is called, and create is the static entry the
 * component uses.
 */
package com.zennetro.kay.youchat.ui.concern.presenter;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConcernPresenter_Factory implements Factory<ConcernPresenter> {
  private Provider<YouChatApi> apiProvider;

  private Provider<RealmManager> realmProvider;

  public ConcernPresenter_Factory(
      Provider<YouChatApi> apiProvider, Provider<RealmManager> realmProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  @Override
  public ConcernPresenter get() {
    // Every call constructs a new presenter; sharing one instance comes from the scoped wrapper
    // the component puts around this factory.
    return new ConcernPresenter(apiProvider.get(), realmProvider.get());
  }

  public static Factory<ConcernPresenter> create(
      Provider<YouChatApi> apiProvider, Provider<RealmManager> realmProvider) {
    return new ConcernPresenter_Factory(apiProvider, realmProvider);
  }
}
