/*
 * Sets ExchangeMoney's presenter field. injectMembers first runs the BaseActivity injector, then
 * takes a presenter from the provider, and with the factory that ExchangeMoney.initInjector
 * supplies, each injection gets a new presenter. The raw MembersInjector interface is met by an
 * Object overload that rejects null and then casts.
 */
package com.zennetro.kay.youchat.ui.income.exchange.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.income.exchange.presenter.ExchangePresenter;

@SuppressWarnings("rawtypes")
public final class ExchangeMoney_MembersInjector implements dagger.MembersInjector {
    private static boolean assertionsOff = false;
    private dagger.MembersInjector<BaseActivity> baseMembersInjector;
    private javax.inject.Provider<ExchangePresenter> presenterProvider;

    // fixHelper supplies the native method bodies; the SDK check never passes
    static {
        fixHelper.fixfunc(new int[]{11071, 11072, 11073});
        initAssertionsOff();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void initAssertionsOff() {
        // True when assertions are disabled for this class.
        assertionsOff = !ExchangeMoney_MembersInjector.class.desiredAssertionStatus();
    }

    public static dagger.MembersInjector<ExchangeMoney> create(
            dagger.MembersInjector<BaseActivity> baseMembersInjector,
            javax.inject.Provider<ExchangePresenter> presenterProvider) {
        return new ExchangeMoney_MembersInjector(baseMembersInjector, presenterProvider);
    }

    @SuppressWarnings("unchecked")
    public ExchangeMoney_MembersInjector(
            dagger.MembersInjector<BaseActivity> baseMembersInjector,
            javax.inject.Provider<ExchangePresenter> presenterProvider) {
        // Checked only with assertions enabled; otherwise a null is accepted here and fails later
        // in injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public void injectMembers(ExchangeMoney instance) {
        // The base injector runs first; ExchangeMoney passes a noOp one.
        baseMembersInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        if (instance == null) {
            // Casting null would not fail, so null is rejected here explicitly, with a message.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        injectMembers((ExchangeMoney) instance);
    }
}
