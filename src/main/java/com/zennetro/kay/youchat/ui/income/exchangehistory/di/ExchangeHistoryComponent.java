package com.zennetro.kay.youchat.ui.income.exchangehistory.di;

import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.income.exchangehistory.view.ExchangeHistoryActivity;

import dagger.Component;

/**
 * Activity-scoped component of the exchange history screen. It takes its dependencies from AppComponent and injects
 * only ExchangeHistoryActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ExchangeHistoryComponent {
    void inject(ExchangeHistoryActivity activity);
}
