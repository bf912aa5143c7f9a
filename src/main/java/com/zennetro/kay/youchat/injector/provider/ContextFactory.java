package com.zennetro.kay.youchat.injector.provider;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory over AppModule for Context. DaggerAppComponent creates it first
 * because the other factories take its provider.
 */
public final class ContextFactory implements Factory {

    private AppModule appModule;

    static {
        fixHelper.fixfunc(new int[]{5739, 5740, 5741});
        // SDK_INT is never <= 0, so this branch never runs
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ContextFactory(AppModule appModule) {
        assert appModule != null;
        this.appModule = appModule;
    }

    public static Factory<Context> create(AppModule appModule) {
        return new ContextFactory(appModule);
    }

    public Context getContext() {
        return Preconditions.checkNotNull(appModule.provideContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return getContext();
    }
}
