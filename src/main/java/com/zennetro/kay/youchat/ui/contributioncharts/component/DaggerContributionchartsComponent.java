/*
 * Builds the object graph for the contribution-chart screen. Builder collects an ActivityModule
 * and an AppComponent, build checks that both are set, and initialize wires the providers once.
 * The API and RealmManager providers ask the AppComponent on each get. The presenter provider
 * wraps ContributionchartsPresenter_Factory in a ScopedProvider, so one component hands out a
 * single presenter. inject then passes that presenter into a ContributionchartsActivity through
 * the generated members injector. Callers must call both setters before build.
 */
package com.zennetro.kay.youchat.ui.contributioncharts.component;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.contributioncharts.presenter.ContributionchartsPresenter;
import com.zennetro.kay.youchat.ui.contributioncharts.presenter.ContributionchartsPresenter_Factory;
import com.zennetro.kay.youchat.ui.contributioncharts.view.ContributionchartsActivity;
import com.zennetro.kay.youchat.ui.contributioncharts.view.ContributionchartsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerContributionchartsComponent implements ContributionchartsComponent {
    private Provider<YouChatApi> apiServiceProvider;

    private Provider<RealmManager> dbHelperProvider;

    private Provider<ContributionchartsPresenter> presenterProvider;

    private MembersInjector<ContributionchartsActivity> membersInjector;

    private DaggerContributionchartsComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each get asks the AppComponent again, so this factory caches no instance of its own.
        this.apiServiceProvider = new Factory<YouChatApi>() {
            private final com.zennetro.kay.youchat.injector.component.AppComponent appComponent = builder.appComponent;

            @Override
            public YouChatApi get() {
                return appComponent.getChatRepository();
            }
        };
        this.dbHelperProvider = new Factory<RealmManager>() {
            private final com.zennetro.kay.youchat.injector.component.AppComponent appComponent = builder.appComponent;

            @Override
            public RealmManager get() {
                // The RealmManager comes from the AppComponent's getSharedPrefs method.
                return appComponent.getSharedPrefs();
            }
        };
        // ScopedProvider keeps the first presenter it creates, so every injection through this
        // component gets the same instance, while separate components get separate presenters.
        this.presenterProvider =
                ScopedProvider.create(ContributionchartsPresenter_Factory.create(apiServiceProvider, dbHelperProvider));
        // MembersInjectors.noOp covers the activity's supertype, so injection sets only what the
        // activity's own injector takes from presenterProvider.
        this.membersInjector =
                ContributionchartsActivity_MembersInjector.create(
                        MembersInjectors.noOp(), presenterProvider);
    }

    @Override
    public void inject(ContributionchartsActivity activity) {
        membersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ActivityModule activityModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Fails fast with IllegalStateException when either dependency was never set.
         */
        public ContributionchartsComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            return new DaggerContributionchartsComponent(this);
        }

        /**
         * Rejects null at once with NullPointerException, so build's checks only catch setters
         * that were never called.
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
