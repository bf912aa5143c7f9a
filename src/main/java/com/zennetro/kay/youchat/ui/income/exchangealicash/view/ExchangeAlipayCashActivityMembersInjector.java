/*
 * Dagger members injector for the activity: it runs the BaseActivity injector, then fills the
 * presenter field from its provider.
 */
package com.zennetro.kay.youchat.ui.income.exchangealicash.view;

import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.income.exchangealicash.presenter.ExchangeAlipayCashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeAlipayCashActivityMembersInjector implements MembersInjector<ExchangeAlipayCashActivity> {

    public static MembersInjector<ExchangeAlipayCashActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<ExchangeAlipayCashPresenter> presenterProvider) {
        return new ExchangeAlipayCashActivityMembersInjector(baseMembersInjector, presenterProvider);
    }

    /**
     * As in the presenter factory, these null checks apply only when assertions are enabled.
     */
    public ExchangeAlipayCashActivityMembersInjector(MembersInjector<BaseActivity> baseMembersInjector, Provider<ExchangeAlipayCashPresenter> presenterProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    private MembersInjector<BaseActivity> baseMembersInjector;
    private Provider<ExchangeAlipayCashPresenter> presenterProvider;

    /**
     * Inherited fields are injected first. The presenter field is then assigned directly, which
     * works because this class shares the activity's package.
     */
    @Override
    public void injectMembers(ExchangeAlipayCashActivity member) {
        baseMembersInjector.injectMembers(member);

        member.presenter = presenterProvider.get();
    }
}
