/*
 * Builds a new MessagePresenter on every get(), pulling the API client and store from its
 * providers at that moment. In MessageComponent this factory is wrapped in a ScopedProvider, which
 * keeps the first result.
 */
package com.zennetro.kay.youchat.ui.message.presenter;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
    private Provider<YouChatApi> apiProvider;
    private Provider<RealmManager> dataManagerProvider;

    public MessagePresenterFactory(Provider<YouChatApi> apiProvider, Provider<RealmManager> dataManagerProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // fails later, in newInstance.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public MessagePresenter newInstance() {
        return new MessagePresenter(this.apiProvider.get(), this.dataManagerProvider.get());
    }

    public static Factory<MessagePresenter> create(Provider<YouChatApi> apiProvider, Provider<RealmManager> dataManagerProvider) {
        return new MessagePresenterFactory(apiProvider, dataManagerProvider);
    }

    @Override
    public MessagePresenter get() {
        return this.newInstance();
    }
}
