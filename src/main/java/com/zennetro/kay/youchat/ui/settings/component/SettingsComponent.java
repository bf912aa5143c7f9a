/*
 * Declares the activity-scoped injection component for the settings screens, which depends on
 * AppComponent and uses ActivityModule; DaggerSettingsComponent implements it. Callers invoke the
 * inject overload that matches the static type of the view they pass.
 */
package com.zennetro.kay.youchat.ui.settings.component;

import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.settings.view.AboutUsFragment;
import com.zennetro.kay.youchat.ui.settings.view.BlackListFragment;
import com.zennetro.kay.youchat.ui.settings.view.SettingsActivity;
import com.zennetro.kay.youchat.ui.settings.view.SettingsFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface SettingsComponent {
	void inject(SettingsActivity activity);

	void inject(BlackListFragment fragment);

	void inject(SettingsFragment fragment);

	void inject(AboutUsFragment fragment);
}
