/*
 * Fills an ExchangeHistoryActivity's injected fields. It first lets the BaseActivity injector
 * handle the superclass, then sets the presenter and adapter from their providers.
 * DaggerExchangeHistoryComponent builds one with a no-op superclass injector, the presenter
 * factory and the adapter factory, and its inject method calls injectMembers.
 */
package com.zennetro.kay.youchat.ui.income.exchangehistory.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.income.exchangehistory.presenter.ExchangeHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeHistoryActivity_MembersInjector implements MembersInjector {
    private static boolean $assertionsOff = false;
    private Provider<ExchangeHistoryAdapter> adapterProvider;
    private Provider<ExchangeHistoryPresenter> presenterProvider;
    private MembersInjector<BaseActivity> supertypeMembersInjector;

    static {
        fixHelper.fixfunc(new int[]{7385, 7386, 7387});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        $assertionsOff = !ExchangeHistoryActivity_MembersInjector.class.desiredAssertionStatus();
    }

    public ExchangeHistoryActivity_MembersInjector(MembersInjector<BaseActivity> supertypeMembersInjector, Provider<ExchangeHistoryPresenter> presenterProvider, Provider<ExchangeHistoryAdapter> adapterProvider) {
        this.supertypeMembersInjector = supertypeMembersInjector;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<ExchangeHistoryActivity> create(MembersInjector<BaseActivity> supertypeMembersInjector, Provider<ExchangeHistoryPresenter> presenterProvider, Provider<ExchangeHistoryAdapter> adapterProvider) {
        return new ExchangeHistoryActivity_MembersInjector(supertypeMembersInjector, presenterProvider, adapterProvider);
    }

    public void injectMembersImpl(ExchangeHistoryActivity exchangeHistoryActivity) {
        // Superclass members are injected first, following the class hierarchy; the component
        // supplies a no-op injector here.
        supertypeMembersInjector.injectMembers(exchangeHistoryActivity);
        // Each injection calls both providers, so injecting the same activity twice replaces its
        // presenter and adapter with new objects.
        exchangeHistoryActivity.presenter = presenterProvider.get();
        exchangeHistoryActivity.adapter = adapterProvider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        // Null is rejected before the cast, so the failure states the cause instead of surfacing
        // inside the superclass injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        injectMembersImpl((ExchangeHistoryActivity) instance);
    }
}
