package com.zennetro.kay.youchat.ui.management.component;

import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.management.view.Management;

import dagger.Component;

/**
 * Activity-scoped component of the room managers screen. It takes its dependencies from AppComponent and injects
 * only Management.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ManagementComponent {
    void inject(Management activity);
}
