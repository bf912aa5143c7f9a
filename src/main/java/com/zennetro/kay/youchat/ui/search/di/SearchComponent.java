package com.zennetro.kay.youchat.ui.search.di;

import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.search.view.SearchActivity;

import dagger.Component;

/**
 * Activity-scoped component of the user search screen. It takes its dependencies from
 * AppComponent and injects only SearchActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface SearchComponent {
    void inject(SearchActivity activity);
}
