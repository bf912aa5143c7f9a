package com.zennetro.kay.youchat.ui.income.exchangealicash.injection;

import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.income.exchangealicash.view.ExchangeAlipayCashActivity;

import dagger.Component;

/**
 * Activity-scoped component of the Alipay cash-out screen. It takes its dependencies from AppComponent and injects
 * only ExchangeAlipayCashActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ExchangeAlipayCashComponent {
    void inject(ExchangeAlipayCashActivity activity);
}
