/*
 * Hands out the application component's getSharedPrefs result as a RealmManager, fetching it again
 * on each get call. It copies the application component from the builder at construction.
 * Builder.build throws before construction when setAppComponent was never called, so that copy is
 * never null.
 */
package com.zennetro.kay.youchat.ui.income.exchangealicash.injection;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;

/**
 * Dagger Factory that supplies RealmManager to the presenter factory.
 */
class DataRepositoryProvider  implements Factory{
    static {
        fixHelper.fixfunc(new int[] {2813, 2814, 2815});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }

    }

    private AppComponent appComponent;

    DaggerExchangeAlipayCashComponent component;
    DaggerExchangeAlipayCashComponent.Builder builder;

    DataRepositoryProvider(DaggerExchangeAlipayCashComponent component, DaggerExchangeAlipayCashComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // Read through the builder's static accessor, because appComponent is private to Builder.
        this.appComponent = DaggerExchangeAlipayCashComponent.Builder.getAppComponent(builder);
    }

    public RealmManager getDataRepository() {
        return appComponent.getSharedPrefs();
    }

    @Override
    public Object get() {
        return getDataRepository();
    }
}
