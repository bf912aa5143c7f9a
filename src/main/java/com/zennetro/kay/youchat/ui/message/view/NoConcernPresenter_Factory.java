package com.zennetro.kay.youchat.ui.message.view;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of NoConcernPresenter; every get() builds a new presenter.
 */
public final class NoConcernPresenter_Factory implements Factory<NoConcernPresenter> {
    private final Provider<YouChatApi> apiServiceProvider;
    private final Provider<RealmManager> dataManagerProvider;

    public NoConcernPresenter_Factory(Provider<YouChatApi> apiServiceProvider, Provider<RealmManager> dataManagerProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public NoConcernPresenter get() {
        return new NoConcernPresenter(apiServiceProvider.get(), dataManagerProvider.get());
    }

    public static Factory<NoConcernPresenter> create(Provider<YouChatApi> apiServiceProvider,
                                                     Provider<RealmManager> dataManagerProvider) {
        return new NoConcernPresenter_Factory(apiServiceProvider, dataManagerProvider);
    }
}
