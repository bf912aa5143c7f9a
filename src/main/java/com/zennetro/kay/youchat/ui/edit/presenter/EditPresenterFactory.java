/*
 * Creates EditPresenter instances for the edit component. Each get() pulls the current API service
 * and repository from the two stored providers and constructs a new presenter, with no caching of
 * its own.
 */
package com.zennetro.kay.youchat.ui.edit.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import dagger.internal.Factory;

public final class EditPresenterFactory implements Factory {
    /**
     * This initializer runs before the static block below. initAssertions then overwrites false
     * with the negation of desiredAssertionStatus.
     */
    private static boolean assertionsOff = false;
    private javax.inject.Provider<com.zennetro.kay.youchat.api.YouChatApi> apiServiceProvider;
    private javax.inject.Provider<com.zennetro.kay.youchat.data.RealmManager> repositoryProvider;

    static void initAssertions() {
        assertionsOff = !EditPresenterFactory.class.desiredAssertionStatus();
    }

    public static Factory<EditPresenter> create(javax.inject.Provider<com.zennetro.kay.youchat.api.YouChatApi> apiServiceProvider, javax.inject.Provider<com.zennetro.kay.youchat.data.RealmManager> repositoryProvider) {
        return new EditPresenterFactory(apiServiceProvider, repositoryProvider);
    }

    public EditPresenter providePresenter() {
        return new EditPresenter(apiServiceProvider.get(), repositoryProvider.get());
    }

    @Override
    public Object get() {
        return providePresenter();
    }

    public EditPresenterFactory(javax.inject.Provider<com.zennetro.kay.youchat.api.YouChatApi> apiServiceProvider, javax.inject.Provider<com.zennetro.kay.youchat.data.RealmManager> repositoryProvider) {
        // These null checks run only when assertions are enabled. With them off, a null provider
        // is stored and fails later in get().
        assert assertionsOff || apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert assertionsOff || repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    static {
        // Registers the natively implemented methods.
        fixHelper.fixfunc(new int[]{7009, 7010, 7011});
        EditPresenterFactory.initAssertions();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
