/*
 * Turns AppModule.provideHttpClient into a Factory: each get() reads the Context provider and asks
 * the module for a new client. DaggerAppComponent wraps it in ScopedProvider, so the timeouts and
 * interceptors are set up once. The resulting single client is shared by the application injector
 * and ChatRepositoryFactory.
 */
package com.zennetro.kay.youchat.injector.provider;

import a.does.not.Exists0;
import okhttp3.OkHttpClient;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for OkHttpClient over AppModule and a Context provider.
 */
public final class HttpClientFactory implements Factory {

    private AppModule appModule;
    private Provider<Context> contextProvider;

    static {
        fixHelper.fixfunc(new int[]{5837, 5838, 5839});
        // SDK_INT is never <= 0, so this branch never runs
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public HttpClientFactory(AppModule appModule, Provider<Context> contextProvider) {
        assert appModule != null;
        this.appModule = appModule;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<OkHttpClient> create(AppModule appModule, Provider<Context> contextProvider) {
        return new HttpClientFactory(appModule, contextProvider);
    }

    public OkHttpClient getHttpClient() {
        // checkNotNull turns a null client into NullPointerException carrying the given message.
        return Preconditions.checkNotNull(appModule.provideHttpClient(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return getHttpClient();
    }

}
