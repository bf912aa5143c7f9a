/*
 * Builds a LoginPresenter each time get or getPresenter is called, pulling the api, realm manager
 * and context from three providers at that moment. It holds no presenter itself. Any caching comes
 * from whatever wraps it; the login component wraps it in a ScopedProvider.
 */
package com.zennetro.kay.youchat.ui.login.auth;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates LoginPresenter from the api, realm manager and context providers.
 */
public final class LoginPresenterFactory implements Factory {
	static {
		fixHelper.fixfunc(new int[]{9038,9039,9040});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	/**
	 * The field names differ from the constructor parameters: appComponentProvider holds the api
	 * provider and dataManagerProvider holds the realm manager provider.
	 */
	private final Provider<YouChatApi> appComponentProvider;

	private final Provider<RealmManager> dataManagerProvider;

	private final Provider<Context> contextProvider;

	public LoginPresenterFactory(
			Provider<YouChatApi> apiProvider,
			Provider<RealmManager> realmManagerProvider,
			Provider<Context> contextProvider) {
		// Java asserts run only when assertions are enabled, so a null provider can get past these
		// checks and fail later inside getPresenter.
		assert apiProvider != null;
		this.appComponentProvider = apiProvider;
		assert realmManagerProvider != null;
		this.dataManagerProvider = realmManagerProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}
	
	public LoginPresenter getPresenter() {
		return new LoginPresenter(appComponentProvider.get(), dataManagerProvider.get(), contextProvider.get());
	}

	@Override
	public Object get() {
		return getPresenter();
	}

	public static Factory<LoginPresenter> create(
			Provider<YouChatApi> apiProvider,
			Provider<RealmManager> realmManagerProvider,
			Provider<Context> contextProvider) {
		return new LoginPresenterFactory(apiProvider, realmManagerProvider, contextProvider);
	}
}
