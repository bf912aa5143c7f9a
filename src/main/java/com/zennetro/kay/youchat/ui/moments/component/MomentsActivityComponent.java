/*
 * Dagger component declaration for the moments activity: activity-scoped, depending on
 * AppComponent, using ActivityModule, with one method that injects the activity.
 */
package com.zennetro.kay.youchat.ui.moments.component;

import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.moments.view.ZhanLeMemontsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface MomentsActivityComponent {
    void inject(ZhanLeMemontsActivity activity);
}
