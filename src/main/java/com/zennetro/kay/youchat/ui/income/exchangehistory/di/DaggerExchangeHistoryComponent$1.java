/*
 * Supplies the YouChatApi for the exchange-history graph by reading it from the AppComponent the
 * builder holds. DaggerExchangeHistoryComponent.initialize creates one and passes it to the
 * presenter factory as the API provider.
 */
package com.zennetro.kay.youchat.ui.income.exchangehistory.di;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;

class DaggerExchangeHistoryComponent$1 implements Factory {
    DaggerExchangeHistoryComponent.Builder builder;
    DaggerExchangeHistoryComponent component;
    private AppComponent appComponent;

    static {
        fixHelper.fixfunc(new int[]{9886, 9887, 9888});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DaggerExchangeHistoryComponent$1(DaggerExchangeHistoryComponent component, DaggerExchangeHistoryComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // The AppComponent is read once, here, so the builder must already hold a non-null one;
        // build() checks that before the component constructor reaches this line.
        this.appComponent = DaggerExchangeHistoryComponent.Builder.access$2600(builder);
    }

    public YouChatApi getApiService() {
        return appComponent.getChatRepository();
    }

    @Override
    public Object get() {
        // Each call asks the AppComponent again; this factory keeps no instance of its own.
        return getApiService();
    }
}
