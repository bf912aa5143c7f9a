/*
 * Dagger factory for OtherPresenter. Each get call builds a new presenter from the current values
 * of the RealmManager and YouChatApi providers, and create is the static entry point that wraps
 * both providers.
 */
package com.zennetro.kay.youchat.ui.other.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherPresenterFactory implements Factory<OtherPresenter> {
    /**
     * Set during class initialisation from desiredAssertionStatus; it is true when assertions are
     * disabled for this class.
     */
    private static boolean $assertionsOff = false;
    private final Provider<RealmManager> dataManagerProvider;
    private final Provider<YouChatApi> apiServiceProvider;

    // native bodies are bound through fixHelper; the version check never passes
    static {
        fixHelper.fixfunc(new int[]{3747, 3748, 3749});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        $assertionsOff = !OtherPresenterFactory.class.desiredAssertionStatus();
    }

    public OtherPresenterFactory(Provider<RealmManager> dataManagerProvider, Provider<YouChatApi> apiServiceProvider){
        this.dataManagerProvider = dataManagerProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public OtherPresenter get() {
        // Neither provided value is cached here, so the scoping of the injected RealmManager and
        // YouChatApi decides whether presenters share them.
        return new OtherPresenter(dataManagerProvider.get(), apiServiceProvider.get());
    }

    public static Factory<OtherPresenter> create(
            Provider<RealmManager> dataManagerProvider, Provider<YouChatApi> apiServiceProvider) {
        return new OtherPresenterFactory(dataManagerProvider, apiServiceProvider);
    }
}
