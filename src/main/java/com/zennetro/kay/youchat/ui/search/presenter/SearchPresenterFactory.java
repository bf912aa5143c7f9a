/*
 * Dagger factory for SearchPresenter. Each get builds a new presenter and takes a fresh value from
 * each of its two providers at that moment, so presenters share a dependency only when a provider
 * returns the same object.
 */
package com.zennetro.kay.youchat.ui.search.presenter;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private Provider<YouChatApi> apiServiceProvider;
  private Provider<RealmManager> dataStoreProvider;

  public SearchPresenterFactory(Provider<YouChatApi> apiServiceProvider, Provider<RealmManager> dataStoreProvider) {
      // These asserts run only when assertions are enabled. Otherwise a null provider is stored
      // here and fails later, in newPresenter.
      assert apiServiceProvider != null;
      this.apiServiceProvider = apiServiceProvider;
      assert dataStoreProvider != null;
      this.dataStoreProvider = dataStoreProvider;
  }


  @Override
  public SearchPresenter get(){
      return newPresenter();
  }

  public SearchPresenter newPresenter(){
      return new SearchPresenter(apiServiceProvider.get(), dataStoreProvider.get());
  }


  public static Factory<SearchPresenter> create(Provider<YouChatApi> apiServiceProvider, Provider<RealmManager> dataStoreProvider) {
      return new SearchPresenterFactory(apiServiceProvider, dataStoreProvider);
  }
}
