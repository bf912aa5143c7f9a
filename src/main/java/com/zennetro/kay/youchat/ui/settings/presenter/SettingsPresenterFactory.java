/*
 * Creates SettingsPresenter instances for injection: each get() asks both providers for a value
 * and passes them to the presenter's constructor. DaggerSettingsComponent supplies these providers
 * from ApiProvider and UserRepoProvider.
 */
package com.zennetro.kay.youchat.ui.settings.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory {
	static {
		fixHelper.fixfunc(new int[] { 10623, 10624, 10625 });
		initAssertions();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	private static boolean assertionsOff;

	static void initAssertions() {

		assertionsOff = !SettingsPresenterFactory.class.desiredAssertionStatus();

	}

	private Provider<YouChatApi> apiProvider;

	private Provider<RealmManager> dataStoreProvider;

	public SettingsPresenterFactory(Provider<YouChatApi> apiProvider,
			Provider<RealmManager> dataStoreProvider) {

		this.apiProvider = apiProvider;

		this.dataStoreProvider = dataStoreProvider;
	}

	public static Factory<SettingsPresenter> create(Provider<YouChatApi> apiProvider,
			Provider<RealmManager> dataStoreProvider) {
		return new SettingsPresenterFactory(apiProvider, dataStoreProvider);
	}

	/**
	 * Nothing is cached, so every call returns a separate presenter with its own
	 * CompositeSubscription. Calling detachView on one presenter does not cancel requests started
	 * by another.
	 */
	public SettingsPresenter newPresenter() {
		return new SettingsPresenter(apiProvider.get(), dataStoreProvider.get());
	}

	@Override
	public Object get() {
		return newPresenter();
	}

}
