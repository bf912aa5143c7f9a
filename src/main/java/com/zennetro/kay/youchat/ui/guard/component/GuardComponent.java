package com.zennetro.kay.youchat.ui.guard.component;

import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.guard.view.GuardActivity;

import dagger.Component;

/**
 * Activity-scoped component of the guard screen. It takes its dependencies from AppComponent and injects
 * only GuardActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface GuardComponent {
    void inject(GuardActivity activity);
}
