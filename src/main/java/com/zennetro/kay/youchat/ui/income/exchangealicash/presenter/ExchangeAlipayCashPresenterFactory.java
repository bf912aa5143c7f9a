/*
 * Dagger factory that builds a new ExchangeAlipayCashPresenter on each get call, taking the API
 * service and RealmManager from their providers at that moment rather than at construction.
 */
package com.zennetro.kay.youchat.ui.income.exchangealicash.presenter;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExchangeAlipayCashPresenterFactory implements Factory<ExchangeAlipayCashPresenter> {

    public static Factory<ExchangeAlipayCashPresenter> create(Provider<YouChatApi> apiServiceProvider, Provider<RealmManager> dataRepositoryProvider) {
        return new ExchangeAlipayCashPresenterFactory(apiServiceProvider, dataRepositoryProvider);
    }

    /**
     * The asserts reject null providers only when Java assertions are enabled; otherwise a null is
     * stored and fails later in get.
     */
    public ExchangeAlipayCashPresenterFactory(Provider<YouChatApi> apiServiceProvider, Provider<RealmManager> dataRepositoryProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    private Provider<YouChatApi> apiServiceProvider;
    private Provider<RealmManager> dataRepositoryProvider;

    @Override
    public ExchangeAlipayCashPresenter get() {
        return new ExchangeAlipayCashPresenter(apiServiceProvider.get(), dataRepositoryProvider.get());
    }
}
