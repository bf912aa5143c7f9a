/*
 * Dagger component contract for OtherActivity. It is activity-scoped, takes shared objects from
 * AppComponent and includes ActivityModule, and inject fills the activity's fields.
 */
package com.zennetro.kay.youchat.ui.other.di;

import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.other.view.OtherActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface OtherActivityComponent {
    void inject(OtherActivity activity);
}
