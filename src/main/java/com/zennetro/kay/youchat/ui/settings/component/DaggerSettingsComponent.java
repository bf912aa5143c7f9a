/*
 * Implements SettingsComponent by wiring providers together once, in the constructor. Two
 * providers read YouChatApi and RealmManager from the parent AppComponent, a
 * SettingsPresenterFactory combines them, and members injectors hand presenters to
 * SettingsActivity and BlackListFragment. Instances come only from Builder.build(), which requires
 * both an ActivityModule and an AppComponent. SettingsFragment and AboutUsFragment receive
 * nothing, through the no-op injector.
 */
package com.zennetro.kay.youchat.ui.settings.component;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.settings.presenter.SettingsPresenter;
import com.zennetro.kay.youchat.ui.settings.presenter.SettingsPresenterFactory;
import com.zennetro.kay.youchat.ui.settings.view.AboutUsFragment;
import com.zennetro.kay.youchat.ui.settings.view.BlackListFragment;
import com.zennetro.kay.youchat.ui.settings.view.BlackListFragmentMembersInjector;
import com.zennetro.kay.youchat.ui.settings.view.SettingsActivity;
import com.zennetro.kay.youchat.ui.settings.view.SettingsActivityMembersInjector;
import com.zennetro.kay.youchat.ui.settings.view.SettingsFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DaggerSettingsComponent implements SettingsComponent {
	private Provider<YouChatApi> apiProvider;

	private Provider<RealmManager> userRepoProvider;

	/**
	 * Backed by SettingsPresenterFactory with no caching wrapper, so every get() builds a new
	 * SettingsPresenter.
	 */
	private Provider<SettingsPresenter> presenterProvider;

	private MembersInjector<SettingsActivity> settingsActivityInjector;

	private MembersInjector<BlackListFragment> blackListFragmentInjector;

	private DaggerSettingsComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Order matters because each step uses fields set by the ones before it: the API and data
	 * providers must exist before the presenter factory, and that factory before the two
	 * injectors.
	 */
	private void initialize(final Builder builder) {

		this.apiProvider = new ApiProvider(this, builder);

		this.userRepoProvider = new UserRepoProvider(this, builder);

		this.presenterProvider = SettingsPresenterFactory.create(apiProvider,
				userRepoProvider);

		// MembersInjectors.noOp() takes the place of the supertype injector, so nothing declared
		// above SettingsActivity is injected.
		this.settingsActivityInjector = SettingsActivityMembersInjector.create(
				MembersInjectors.noOp(), presenterProvider);

		this.blackListFragmentInjector = BlackListFragmentMembersInjector
				.create(MembersInjectors.noOp(),
						presenterProvider);
	}

	@Override
	public void inject(SettingsActivity activity) {
		settingsActivityInjector.injectMembers(activity);
	}

	@Override
	public void inject(BlackListFragment fragment) {
		blackListFragmentInjector.injectMembers(fragment);
	}

	/**
	 * No injection happens here; the method still lets callers pass any of the four view types to
	 * the component.
	 */
	@Override
	public void inject(SettingsFragment fragment) {
		MembersInjectors.noOp().injectMembers(fragment);
	}

	@Override
	public void inject(AboutUsFragment fragment) {
		MembersInjectors.noOp().injectMembers(fragment);
	}

	/**
	 * Collects the two dependencies. Both setters reject null immediately, and build() fails with
	 * IllegalStateException if either was never called; for example,
	 * builder().appComponent(c).build() throws "activityModule must be set".
	 */
	public static final class Builder {
		private ActivityModule activityModule;

		private AppComponent appComponent;

		// lets the provider classes read the builder's private field
		static AppComponent appComponentOf(Builder builder) {
			return builder.appComponent;
		}

		private Builder() {
		}

		public SettingsComponent build() {
			if (activityModule == null) {
				throw new IllegalStateException(
						"activityModule must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException("appComponent must be set");
			}
			return new DaggerSettingsComponent(this);
		}

		public Builder activityModule(ActivityModule activityModule) {
			if (activityModule == null) {
				throw new NullPointerException("activityModule");
			}
			this.activityModule = activityModule;
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			if (appComponent == null) {
				throw new NullPointerException("appComponent");
			}
			this.appComponent = appComponent;
			return this;
		}
	}
}
