/*
 * Builds a fresh PayPresenter on each get() from the values its two providers return.
 */
package com.zennetro.kay.youchat.ui.recharge.presenter;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenterFactory implements Factory<PayPresenter> {
  private Provider<YouChatApi> apiProvider;

  private Provider<RealmManager> userDataStoreProvider;

  public PayPresenterFactory(
      Provider<YouChatApi> apiProvider, Provider<RealmManager> userDataStoreProvider) {

    this.apiProvider = apiProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public PayPresenter get() {

    // One new presenter per call; whether the API and store instances are shared depends on their
    // providers.
    return new PayPresenter(apiProvider.get(), userDataStoreProvider.get());
  }

  /**
   * Static form of the constructor, typed as Factory.
   */
  public static Factory<PayPresenter> create(
      Provider<YouChatApi> apiProvider, Provider<RealmManager> userDataStoreProvider) {

    return new PayPresenterFactory(apiProvider, userDataStoreProvider);
  }
}
