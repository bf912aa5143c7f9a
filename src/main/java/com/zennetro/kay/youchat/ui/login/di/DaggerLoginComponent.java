/*
 * Wires the login screens' dependencies. The Builder requires both an activity module and an app
 * component. initialize then chains three adapters (api, realm manager, context) into a scoped
 * LoginPresenter provider, and from that builds five members injectors. Each inject method hands
 * its target to the matching injector, so every screen injected through one component instance
 * gets the same presenter.
 */
package com.zennetro.kay.youchat.ui.login.di;

import android.content.Context;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.login.auth.LoginPresenter;
import com.zennetro.kay.youchat.ui.login.auth.LoginPresenterFactory;
import com.zennetro.kay.youchat.ui.login.view.LoginActivity;
import com.zennetro.kay.youchat.ui.login.view.LoginActivityInjector;
import com.zennetro.kay.youchat.ui.login.view.LoginFragment;
import com.zennetro.kay.youchat.ui.login.view.LoginFragmentInjector;
import com.zennetro.kay.youchat.ui.login.view.MakeUpInfoFragment;
import com.zennetro.kay.youchat.ui.login.view.MakeUpInfoFragmentInjector;
import com.zennetro.kay.youchat.ui.login.view.TelLoginFragment;
import com.zennetro.kay.youchat.ui.login.view.TelLoginFragmentMembersInjector;
import com.zennetro.kay.youchat.ui.splash.view.SplashActivity;
import com.zennetro.kay.youchat.ui.splash.view.SplashActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
    /**
     * These three providers feed LoginPresenterFactory; each one reads from the app component
     * captured from the builder.
     */
    private Provider<YouChatApi> getApiProvider;
    private Provider<RealmManager> getRealmManagerProvider;
    private Provider<Context> getContextProvider;
    /**
     * Scoped, so the first get creates the presenter and later gets return that same instance for
     * the life of this component.
     */
    private Provider<LoginPresenter> loginPresenterProvider;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    private MembersInjector<LoginFragment> loginFragmentMembersInjector;
    private MembersInjector<TelLoginFragment> telLoginFragmentMembersInjector;
    private MembersInjector<MakeUpInfoFragment> makeUpInfoFragmentMembersInjector;
    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    /**
     * Only reachable through Builder.build, which has already checked that both required inputs
     * are set.
     */
    private DaggerLoginComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the three adapters must exist before the presenter factory takes them, and
     * the presenter provider must exist before the injectors take it.
     */
    private void initialize(final Builder builder) {

        this.getApiProvider = new DaggerLoginComponent$1(this, builder);

        this.getRealmManagerProvider = new DaggerLoginComponent$2(this, builder);

        this.getContextProvider = new DaggerLoginComponent$3(this, builder);

        // ScopedProvider wraps the factory so LoginPresenterFactory runs once. Without it, each
        // injected screen would get its own presenter.
        this.loginPresenterProvider = ScopedProvider.create(LoginPresenterFactory.create(
                getApiProvider,
                getRealmManagerProvider,
                getContextProvider));

        // The noOp base injector means nothing is injected for BaseActivity's own members; only
        // the presenter is set.
        this.loginActivityMembersInjector = LoginActivityInjector.create(
                MembersInjectors.<BaseActivity>noOp(),
                loginPresenterProvider);

        this.loginFragmentMembersInjector = LoginFragmentInjector.create(
                MembersInjectors.<BaseFragment>noOp(),
                loginPresenterProvider);

        this.telLoginFragmentMembersInjector = TelLoginFragmentMembersInjector.create(
                MembersInjectors.<BaseFragment>noOp(), loginPresenterProvider);

        // Same shared presenter provider as the other screens, so the make-up-info fragment and
        // the login fragments work on one presenter.
        this.makeUpInfoFragmentMembersInjector = MakeUpInfoFragmentInjector.create(
                MembersInjectors.<BaseFragment>noOp(), loginPresenterProvider);

        this.splashActivityMembersInjector = SplashActivityMembersInjector.create(
                MembersInjectors.<BaseActivity>noOp(), loginPresenterProvider);
    }

    /**
     * Each inject method simply delegates to the injector prepared in initialize, so none of them
     * may be called before construction completes.
     */
    @Override
    public void injectLoginActivity(LoginActivity activity) {
        loginActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void injectLoginFragment(LoginFragment fragment) {
        loginFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void injectTelLoginFragment(TelLoginFragment fragment) {
        telLoginFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void injectMakeUpInfoFragment(MakeUpInfoFragment fragment) {
        makeUpInfoFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
        splashActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ActivityModule activityModule;

        /**
         * Read by the provider classes through appComponentOf during initialize.
         */
        private AppComponent appComponent;

        // lets the provider classes of this package read the app component
        static AppComponent appComponentOf(Builder builder) {
            return builder.appComponent;
        }

        private Builder() {
        }

        /**
         * Both setters must have been called first; a missing input fails here with
         * IllegalStateException, not later during injection.
         */
        public LoginComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            return new DaggerLoginComponent(this);
        }

        /**
         * Rejects null at once with NullPointerException, so build's check only fires when a
         * setter was never called.
         */
        public Builder setActivityModule(ActivityModule activityModule) {
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            this.activityModule = activityModule;
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            if (appComponent == null) {
                throw new NullPointerException("appComponent");
            }
            this.appComponent = appComponent;
            return this;
        }
    }
}
