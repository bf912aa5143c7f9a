/*
 * Creates a new ExchangeHistoryAdapter on each get and runs it through a members injector.
 * DaggerExchangeHistoryComponent gives it a no-op injector and uses it as the activity's adapter
 * provider.
 */
package com.zennetro.kay.youchat.ui.income.exchangehistory.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ExchangeHistoryAdapter_Factory implements Factory {
    private static boolean $assertionsOff = false;
    private MembersInjector<ExchangeHistoryAdapter> membersInjector;

    static {
        fixHelper.fixfunc(new int[]{7015, 7016, 7017});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        $assertionsOff = !ExchangeHistoryAdapter_Factory.class.desiredAssertionStatus();
    }

    public ExchangeHistoryAdapter_Factory(MembersInjector<ExchangeHistoryAdapter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    public static Factory<ExchangeHistoryAdapter> create(MembersInjector<ExchangeHistoryAdapter> membersInjector) {
        return new ExchangeHistoryAdapter_Factory(membersInjector);
    }

    public ExchangeHistoryAdapter getAdapter() {
        // The constructor runs first, so the icons are loaded before any member injection; each
        // call yields a separate adapter.
        ExchangeHistoryAdapter adapter = new ExchangeHistoryAdapter();
        membersInjector.injectMembers(adapter);
        return adapter;
    }

    @Override
    public Object get() {
        return getAdapter();
    }
}
