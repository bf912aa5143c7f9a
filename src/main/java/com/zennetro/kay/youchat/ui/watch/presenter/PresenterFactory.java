/*
 * Builds a fresh WatchLivePresenter from the API, RealmManager and Context providers each time
 * get() is called; any caching comes from the caller wrapping it, as WatchLiveComponent does with
 * ScopedProvider. The constructor's null checks depend on the assertion flag set during class
 * initialization.
 */
package com.zennetro.kay.youchat.ui.watch.presenter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory {
    private static boolean $assertionsOff = false;
    private Provider<YouChatApi> serviceProvider;
    private Provider<RealmManager> repositoryProvider;
    private Provider<Context> contextProvider;

    static {
        fixHelper.fixfunc(new int[]{8752, 8753, 8754});
        // Runs after the field initializer sets $assertionsOff to false, so the flag reflects this
        // class's assertion setting once initialization completes.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        $assertionsOff = !PresenterFactory.class.desiredAssertionStatus();
    }

    public static Factory<WatchLivePresenter> create(Provider<YouChatApi> serviceProvider,
            Provider<RealmManager> repositoryProvider, Provider<Context> contextProvider) {
        return new PresenterFactory(serviceProvider, repositoryProvider, contextProvider);
    }

    public PresenterFactory(Provider<YouChatApi> serviceProvider,
                            Provider<RealmManager> repositoryProvider,
                            Provider<Context> contextProvider) {
        // These checks run only when assertions are enabled for this class; with them off, null
        // providers are accepted and fail later in get().
        if (!$assertionsOff && serviceProvider == null) {
            throw new AssertionError();
        }
        if (!$assertionsOff && repositoryProvider == null) {
            throw new AssertionError();
        }
        if (!$assertionsOff && contextProvider == null) {
            throw new AssertionError();
        }
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    public WatchLivePresenter get() {
        // All three providers are queried on every call, so each provider's get() runs once per
        // presenter built.
        return new WatchLivePresenter(serviceProvider.get(), repositoryProvider.get(), contextProvider.get());
    }

    public Object b() {
        return get();
    }
}
