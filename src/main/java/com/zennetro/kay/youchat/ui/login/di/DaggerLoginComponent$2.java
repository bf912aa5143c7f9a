/*
 * Turns the app component into a Factory that yields RealmManager for the login component. The
 * constructor captures the builder's app component, and each get call takes the value from that
 * component's getSharedPrefs method.
 */
package com.zennetro.kay.youchat.ui.login.di;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RealmManager from the captured app component.
 */
class DaggerLoginComponent$2 implements Factory {
	DaggerLoginComponent.Builder builder;
	DaggerLoginComponent component;
	private AppComponent appComponent;
	static {
		fixHelper.fixfunc(new int[]{9410,9411,9412});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	DaggerLoginComponent$2(DaggerLoginComponent component, DaggerLoginComponent.Builder builder) {
		this.component = component;
		this.builder = builder;
		// Captured at construction, so later changes to the builder's field do not reach this
		// provider.
		this.appComponent = DaggerLoginComponent.Builder.appComponentOf(builder);
	}
	
	public RealmManager getRealmManager() {
		// A null from getSharedPrefs is rejected with a NullPointerException carrying this
		// message, rather than being handed on to the presenter.
		return Preconditions.checkNotNull(appComponent.getSharedPrefs(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public Object get() {
		return getRealmManager();
	}
}
