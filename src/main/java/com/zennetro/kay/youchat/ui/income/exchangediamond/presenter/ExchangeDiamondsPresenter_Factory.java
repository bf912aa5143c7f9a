/*
 * Dagger factory that builds a new ExchangeDiamondsPresenter on every get(), pulling an api and a
 * storage from its two providers each time.
 */
package com.zennetro.kay.youchat.ui.income.exchangediamond.presenter;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeDiamondsPresenter_Factory implements Factory<ExchangeDiamondsPresenter> {
  /**
   * Holds the api provider despite its name; get() below reads it as get.get().
   */
  private Provider<YouChatApi> get;

  private Provider<RealmManager> storageProvider;

  /**
   * The component obtains the factory here, passing the api provider first and storage second, the
   * order the presenter constructor takes.
   */
  public static Factory<ExchangeDiamondsPresenter> create(
      Provider<YouChatApi> apiProvider, Provider<RealmManager> storageProvider) {
    return new ExchangeDiamondsPresenter_Factory(apiProvider, storageProvider);
  }

  public ExchangeDiamondsPresenter_Factory(
      Provider<YouChatApi> apiProvider, Provider<RealmManager> storageProvider) {
    assert apiProvider != null;
    this.get = apiProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  @Override
  public ExchangeDiamondsPresenter get() {
    return new ExchangeDiamondsPresenter(get.get(), storageProvider.get());
  }
}
