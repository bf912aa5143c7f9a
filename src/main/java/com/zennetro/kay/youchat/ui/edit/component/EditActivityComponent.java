package com.zennetro.kay.youchat.ui.edit.component;

import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.edit.view.EditActivity;

import dagger.Component;

/**
 * Activity-scoped component of the profile edit screen; EditComponent builds it.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface EditActivityComponent {
    void inject(EditActivity activity);
}
