/*
 * Wires the watch-live screen's object graph and injects it into WatchLiveActivity. Builder
 * collects the parent AppComponent, and initialize() turns it into three base providers (API,
 * RealmManager, Context), then layers the presenter provider and two adapter providers on them.
 * inject() hands the activity to a members injector that pulls from those providers. Providers are
 * created in dependency order, since each later one takes earlier ones as arguments.
 */
package com.zennetro.kay.youchat.ui.watch.injection;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.watch.presenter.PresenterFactory;
import com.zennetro.kay.youchat.ui.watch.presenter.WatchLivePresenter;
import com.zennetro.kay.youchat.ui.watch.view.ChatMessageAdapter;
import com.zennetro.kay.youchat.ui.watch.view.ChatMessageAdapterFactory;
import com.zennetro.kay.youchat.ui.watch.view.ChatMessageAdapterMembersInjector;
import com.zennetro.kay.youchat.ui.sendmessage.GiftPagerAdapter;
import com.zennetro.kay.youchat.ui.watch.view.WatchPresenterFactory;
import com.zennetro.kay.youchat.ui.watch.view.WatchPresenterMembersInjector;
import com.zennetro.kay.youchat.ui.watch.view.WatchLiveActivity;
import com.zennetro.kay.youchat.ui.watch.view.WatchLiveActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class WatchLiveComponent implements WatchLiveInjector {
    private Provider<YouChatApi> serviceProvider;
    private Provider<RealmManager> repositoryProvider;
    private Provider<Context> contextProvider;
    private Provider<WatchLivePresenter> watchLivePresenterProvider;
    private MembersInjector<GiftPagerAdapter> giftPagerAdapterMembersInjector;
    private Provider<GiftPagerAdapter> giftPagerAdapterProvider;
    private MembersInjector<ChatMessageAdapter> chatMessageAdapterMembersInjector;
    private Provider<ChatMessageAdapter> chatMessageAdapterProvider;
    private MembersInjector<WatchLiveActivity> watchLiveActivityMembersInjector;

    private WatchLiveComponent(Builder builder) {
        // Only checked when assertions are enabled; build() always passes itself, so the builder
        // is not null on that path.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        serviceProvider = new ServiceProvider(this, builder);
        repositoryProvider = new RepositoryProvider(this, builder);
        contextProvider = new ContextProvider(this, builder);
        // ScopedProvider keeps the first presenter it creates, so every injection through this
        // component receives the same WatchLivePresenter; the adapter providers below are not
        // wrapped this way.
        watchLivePresenterProvider = ScopedProvider.create(PresenterFactory.create(serviceProvider, repositoryProvider, contextProvider));
        // Gift pager adapter members are filled from the shared repository provider, with
        // MembersInjectors.noOp() adding no further supertype injection.
        giftPagerAdapterMembersInjector = WatchPresenterMembersInjector.create(MembersInjectors.noOp(), repositoryProvider);
        giftPagerAdapterProvider = WatchPresenterFactory.create(giftPagerAdapterMembersInjector);
        chatMessageAdapterMembersInjector = ChatMessageAdapterMembersInjector.create(MembersInjectors.noOp(), repositoryProvider);
        chatMessageAdapterProvider = ChatMessageAdapterFactory.create(chatMessageAdapterMembersInjector);
        watchLiveActivityMembersInjector = WatchLiveActivityMembersInjector.create(MembersInjectors.noOp(),
                watchLivePresenterProvider, chatMessageAdapterProvider, giftPagerAdapterProvider);
    }

    @Override
    public void inject(WatchLiveActivity activity) {
        // Each call fills the given activity's members; the presenter is the same across calls
        // while adapters come from their factories.
        watchLiveActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private AppComponent appComponent;

        static {
            fixHelper.fixfunc(new int[]{634, 635, 636, 637, 638});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        /**
         * Lets the base providers in this package read the AppComponent without exposing it
         * publicly; it returns null if appComponent(...) was never called, which build() rules
         * out.
         */
        static AppComponent getAppComponent(Builder builder) {
            return builder.appComponent;
        }

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Nulls are rejected at the setter, so build() only has to detect a setter that was
            // never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public WatchLiveInjector build() {
            if (appComponent == null) {
                // Every base provider draws from the AppComponent; for example, calling build()
                // straight after builder() throws with the canonical class name followed by " must
                // be set".
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new WatchLiveComponent(this);
        }
    }
}
