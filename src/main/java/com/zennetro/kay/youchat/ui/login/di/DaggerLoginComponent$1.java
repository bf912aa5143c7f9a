/*
 * Turns the app component into a Factory that yields YouChatApi for the login component. The
 * constructor reads the builder's app component once, and each get call asks that component for
 * getChatRepository.
 */
package com.zennetro.kay.youchat.ui.login.di;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies YouChatApi from the app component captured at construction.
 */
class DaggerLoginComponent$1 implements Factory {
	DaggerLoginComponent.Builder builder;
	DaggerLoginComponent component;
	private AppComponent appComponent;
	static {
		fixHelper.fixfunc(new int[]{9831,9832,9833});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	DaggerLoginComponent$1(DaggerLoginComponent component, DaggerLoginComponent.Builder builder) {
		this.component = component;
		this.builder = builder;
		// Read once here, so this provider keeps the app component the builder held when the login
		// component was initialized.
		this.appComponent = DaggerLoginComponent.Builder.appComponentOf(builder);
	}
	
	public YouChatApi getApi() {
		// Preconditions.checkNotNull throws a NullPointerException with this message if the app
		// component returns null.
		return Preconditions.checkNotNull(appComponent.getChatRepository(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public Object get() {
		return getApi();
	}
}
