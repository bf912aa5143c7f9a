/*
 * Supplies the YouChatApi for the settings component by delegating to
 * AppComponent.getChatRepository(), and DaggerSettingsComponent wires it into
 * SettingsPresenterFactory. The AppComponent is read from the builder once, in the constructor.
 */
package com.zennetro.kay.youchat.ui.settings.component;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ApiProvider implements Factory {
	static {
		fixHelper.fixfunc(new int[] { 9878, 9879, 9880 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	DaggerSettingsComponent component;

	DaggerSettingsComponent.Builder builder;

	private AppComponent appComponent;

	ApiProvider(DaggerSettingsComponent component,
			DaggerSettingsComponent.Builder builder) {

		this.component = component;
		this.builder = builder;

		// Read at construction: DaggerSettingsComponent is created only through Builder.build(),
		// which has already checked that appComponent is set.
		this.appComponent = DaggerSettingsComponent.Builder.appComponentOf(builder);
	}

	public YouChatApi provideApi() {
		// A null from the AppComponent becomes a NullPointerException with this message instead of
		// reaching the presenter.
		return Preconditions.checkNotNull(appComponent.getChatRepository(), "Cannot return null from a non-@Nullable component method");
	}

	@Override
	public Object get() {
		return provideApi();
	}

}
