/*
 * Wires the dependencies of AnchorActivity. A Builder collects an AppComponent and an
 * ActivityModule, and both are required. build creates the component, whose initialize chains the
 * providers: three app-level providers and a scoped Activity provider feed a scoped
 * AnchorPresenter factory, and the RealmManager provider also feeds the ChatMessageAdapter
 * injector. inject then sets the activity's presenter and chat adapter through
 * activityMembersInjector.
 */
package com.zennetro.kay.youchat.ui.anchor.component;

import android.app.Activity;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.components.security.NativeSigner;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityFactory;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.anchor.presenter.AnchorPresenter;
import com.zennetro.kay.youchat.ui.anchor.presenter.AnchorPresenterFactory;
import com.zennetro.kay.youchat.ui.anchor.view.AnchorActivity;
import com.zennetro.kay.youchat.ui.anchor.view.AnchorActivity_MembersInjector;
import com.zennetro.kay.youchat.ui.watch.view.ChatMessageAdapter;
import com.zennetro.kay.youchat.ui.watch.view.ChatMessageAdapterFactory;
import com.zennetro.kay.youchat.ui.watch.view.ChatMessageAdapterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAnchorComponent implements AnchorComponent {
    private Provider<YouChatApi> dataManagerProvider;

    private Provider<RealmManager> chatServiceProvider;

    private Provider<NativeSigner> networkClientProvider;

    private Provider<Activity> activityProvider;

    private Provider<AnchorPresenter> presenterProvider;

    private MembersInjector<ChatMessageAdapter>
            watchPresenterMembersInjector;

    private Provider<ChatMessageAdapter> watchPresenterProvider;

    private MembersInjector<AnchorActivity> activityMembersInjector;

    private DaggerAnchorComponent(Builder builder) {
        // Only build calls this constructor, passing itself, so the builder is not null here; the
        // assert runs only when assertions are enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // These provider constructors read the app component from the builder at once, so they
        // rely on build having checked that it is set.
        this.dataManagerProvider = new AnchorDataManagerProvider(this, builder);
        this.chatServiceProvider = new AnchorChatServiceProvider(this, builder);
        this.networkClientProvider = new AnchorNetworkClientProvider(this, builder);
        // ScopedProvider caches the first value, so every get within this component returns the
        // same Activity; the presenter below is cached the same way, giving one AnchorPresenter
        // per component.
        this.activityProvider = ScopedProvider.create(ActivityFactory.create(builder.activityModule));
        this.presenterProvider =
                ScopedProvider.create(
                        AnchorPresenterFactory.create(
                                dataManagerProvider, chatServiceProvider, networkClientProvider, activityProvider));
        this.watchPresenterMembersInjector =
                ChatMessageAdapterMembersInjector.create(
                        MembersInjectors.noOp(), this.chatServiceProvider);
        // This provider is not wrapped in ScopedProvider, unlike the presenter, so nothing is
        // cached at this level.
        this.watchPresenterProvider =
                ChatMessageAdapterFactory.create(this.watchPresenterMembersInjector);
        // A no-op injector stands in for the LiveBaseActivity step, so no base-class fields are
        // set through this component.
        this.activityMembersInjector =
                AnchorActivity_MembersInjector.create(
                        MembersInjectors.noOp(), this.presenterProvider, this.watchPresenterProvider);
    }

    @Override
    public void inject(AnchorActivity activity) {
        // Call this before the activity reads presenter or chatAdapter, since those fields are
        // only set here.
        activityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private ActivityModule activityModule;

        // Lets the provider classes of this package read the app component.
        static AppComponent getAppComponent(Builder builder) {
            return builder.appComponent;
        }

        private Builder() {
        }

        public AnchorComponent build() {
            // A missing module fails here with IllegalStateException, while passing null to a
            // setter fails at once with NullPointerException.
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            return new DaggerAnchorComponent(this);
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
