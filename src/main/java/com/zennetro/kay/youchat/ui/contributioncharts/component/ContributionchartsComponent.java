package com.zennetro.kay.youchat.ui.contributioncharts.component;

import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.contributioncharts.view.ContributionchartsActivity;

import dagger.Component;

/**
 * Activity-scoped component of the contribution ranking. It takes its dependencies from AppComponent and injects
 * only ContributionchartsActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ContributionchartsComponent {
    void inject(ContributionchartsActivity activity);
}
