/*
 * Builds a NativeSigner by calling AppModule.provideAppHelper with the Context taken from the
 * given provider. get() delegates to getAppHelper(), which calls the module again on each call.
 * DaggerAppComponent wraps this factory in ScopedProvider, so one NativeSigner is made per
 * component.
 */
package com.zennetro.kay.youchat.injector.provider;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.components.security.NativeSigner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelperFactory implements Factory {

    private AppModule appModule;
    private Provider<Context> contextProvider;

    static {
        fixHelper.fixfunc(new int[]{5327, 5328, 5329});
        // SDK_INT is never <= 0, so this branch never runs
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AppHelperFactory(AppModule appModule, Provider<Context> contextProvider) {
        assert appModule != null;
        this.appModule = appModule;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<NativeSigner> create(AppModule appModule, Provider<Context> contextProvider) {
        return new AppHelperFactory(appModule, contextProvider);
    }

    public NativeSigner getAppHelper() {
        // The Context is fetched before the module runs. A null result from provideAppHelper
        // raises NullPointerException through checkNotNull instead of being returned.
        return Preconditions.checkNotNull(appModule.provideAppHelper(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return getAppHelper();
    }
}
