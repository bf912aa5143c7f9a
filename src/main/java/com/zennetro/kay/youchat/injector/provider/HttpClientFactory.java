package com.zennetro.kay.youchat.injector.provider;

import a.does.not.Exists0;
import a.w;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for w over AppModule and a Context provider; both getters are native.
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

    /**
     * contextProvider must already be assigned by the caller. The asserts check only when
     * assertions are enabled.
     */
    public HttpClientFactory(AppModule appModule, Provider<Context> contextProvider) {
        assert appModule != null;
        this.appModule = appModule;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<w> create(AppModule appModule, Provider<Context> contextProvider) {
        return new HttpClientFactory(appModule, contextProvider);
    }

    public native w getHttpClient();

    @Override
    public native Object get();

}
