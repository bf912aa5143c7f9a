package com.zennetro.kay.youchat.ui.recharge.component;

import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.recharge.view.RechageActivity;

import dagger.Component;

/**
 * Activity-scoped component of the recharge screen. It takes its dependencies from AppComponent and injects
 * only RechageActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface RechargeComponent {
    void inject(RechageActivity activity);
}
