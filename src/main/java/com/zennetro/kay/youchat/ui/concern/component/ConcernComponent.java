package com.zennetro.kay.youchat.ui.concern.component;

import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.concern.view.ConcernActivity;

import dagger.Component;

/**
 * Activity-scoped component of the follow and fans lists. It takes its dependencies from AppComponent and injects
 * only ConcernActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ConcernComponent {
    void inject(ConcernActivity activity);
}
