/*
 * Turns the app component into a Factory that yields the Context for the login component. The
 * constructor captures the builder's app component, and each get call returns that component's
 * getContext.
 */
package com.zennetro.kay.youchat.ui.login.di;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Context from the captured app component.
 */
class DaggerLoginComponent$3 implements Factory {
	DaggerLoginComponent.Builder builder;
	DaggerLoginComponent component;
	private AppComponent appComponent;
	static {
		fixHelper.fixfunc(new int[]{9461,9462,9463});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	DaggerLoginComponent$3(DaggerLoginComponent component, DaggerLoginComponent.Builder builder) {
		this.component = component;
		this.builder = builder;
		// Captured once when the login component initializes its providers.
		this.appComponent = DaggerLoginComponent.Builder.appComponentOf(builder);
	}
	
	public Context getContext() {
		// A null context is rejected here with a NullPointerException carrying this message.
		return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
	}
	
	@Override
	public Object get() {
		return getContext();
	}
}
