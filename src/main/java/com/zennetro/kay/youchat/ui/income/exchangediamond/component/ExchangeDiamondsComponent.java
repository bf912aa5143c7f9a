package com.zennetro.kay.youchat.ui.income.exchangediamond.component;

import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.income.exchangediamond.view.ExchangeDiamondsActivity;

import dagger.Component;

/**
 * Activity-scoped component of the tickets-to-diamonds screen. It takes its dependencies from AppComponent and injects
 * only ExchangeDiamondsActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ExchangeDiamondsComponent {
    void inject(ExchangeDiamondsActivity activity);
}
