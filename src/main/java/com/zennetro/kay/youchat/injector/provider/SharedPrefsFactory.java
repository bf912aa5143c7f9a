/*
 * Makes a RealmManager by calling AppModule.provideSharedPrefs with the Context from the given
 * provider, once per get(). DaggerAppComponent wraps it in ScopedProvider, so the RealmManager is
 * built once per component and that provider feeds five members injectors and getSharedPrefs().
 */
package com.zennetro.kay.youchat.injector.provider;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefsFactory implements Factory {

    private AppModule appModule;
    private Provider<Context> contextProvider;

    static {
        fixHelper.fixfunc(new int[]{5293, 5294, 5295});
        // SDK_INT is never <= 0, so this branch never runs
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SharedPrefsFactory(AppModule appModule, Provider<Context> contextProvider) {
        assert appModule != null;
        this.appModule = appModule;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<RealmManager> create(AppModule appModule, Provider<Context> contextProvider) {
        return new SharedPrefsFactory(appModule, contextProvider);
    }

    public RealmManager getSharedPrefs() {
        // A null RealmManager from the module becomes NullPointerException here, before any
        // injector can receive it.
        return Preconditions.checkNotNull(appModule.provideSharedPrefs(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return getSharedPrefs();
    }
}
