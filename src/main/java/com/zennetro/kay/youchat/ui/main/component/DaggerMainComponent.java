/*
 * Builds the main screen's dependency graph and injects its activities and fragments. A Builder
 * collects an ActivityModule and an AppComponent, and build refuses to continue unless both are
 * set. The private constructor then wires every provider once in initialize: the API and store
 * providers read from the app component, a scoped presenter provider sits on top of them, and each
 * member injector receives that presenter. The hot fragment also receives a feed-adapter provider.
 * Each inject method forwards to its stored injector, so all injections through one component
 * instance share one presenter.
 */
package com.zennetro.kay.youchat.ui.main.component;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.main.live.LiveRoomPresenter;
import com.zennetro.kay.youchat.ui.main.live.MainPresenter_Factory;
import com.zennetro.kay.youchat.ui.main.view.FollowFragment;
import com.zennetro.kay.youchat.ui.main.view.FollowFragmentMembersInjector;
import com.zennetro.kay.youchat.ui.main.view.HideFragment;
import com.zennetro.kay.youchat.ui.main.view.HideFragmentMembersInjector;
import com.zennetro.kay.youchat.ui.main.view.HomeFeedAdapter;
import com.zennetro.kay.youchat.ui.main.view.HomeFeedAdapterFactory;
import com.zennetro.kay.youchat.ui.main.view.HomeFeedAdapterMembersInjector;
import com.zennetro.kay.youchat.ui.main.view.HotFragment;
import com.zennetro.kay.youchat.ui.main.view.HotFragmentMembersInjector;
import com.zennetro.kay.youchat.ui.main.view.LatestFragment;
import com.zennetro.kay.youchat.ui.main.view.LatestFragmentMembersInjector;
import com.zennetro.kay.youchat.ui.main.view.LivePrepareFragment;
import com.zennetro.kay.youchat.ui.main.view.LivePrepareFragmentMembersInjector;
import com.zennetro.kay.youchat.ui.main.view.MainActivity;
import com.zennetro.kay.youchat.ui.main.view.MainActivityMembersInjector;
import com.zennetro.kay.youchat.ui.main.view.MeFragment;
import com.zennetro.kay.youchat.ui.main.view.MeFragmentMembersInjector;
import com.zennetro.kay.youchat.ui.main.view.NoticeActivity;
import com.zennetro.kay.youchat.ui.main.view.NoticeActivityMembersInjector;
import com.zennetro.kay.youchat.ui.main.view.ReviewedFragment;
import com.zennetro.kay.youchat.ui.main.view.ReviewedFragmentInjector;
import com.zennetro.kay.youchat.ui.main.view.SpecialFragment;
import com.zennetro.kay.youchat.ui.main.view.SpecialFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
    /**
     * Asks the app component for the API object on every get, with no caching at this level.
     */
    private Provider<YouChatApi> appApiProvider;
    /**
     * Asks the app component for the RealmManager store on every get. The presenter factory and
     * the feed-adapter injector both read from it.
     */
    private Provider<RealmManager> appStoreProvider;
    private MembersInjector<FollowFragment> followFragmentMembersInjector;
    private MembersInjector<HideFragment> hideFragmentMembersInjector;
    /**
     * Injects the store into HomeFeedAdapter instances; hotPresenterProvider uses it to finish
     * each adapter it builds.
     */
    private MembersInjector<HomeFeedAdapter> hotPresenterMembersInjector;
    /**
     * Supplies HomeFeedAdapter objects to HotFragment. It is not wrapped in ScopedProvider here.
     */
    private Provider<HomeFeedAdapter> hotPresenterProvider;
    private MembersInjector<HotFragment> hotFragmentMembersInjector;
    private MembersInjector<LatestFragment> latestFragmentMembersInjector;
    private MembersInjector<LivePrepareFragment> livePrepareFragmentMembersInjector;
    private MembersInjector<ReviewedFragment> reviewedFragmentMembersInjector;
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    /**
     * Scoped: the first get builds a LiveRoomPresenter from the API and store, and later calls on
     * this component return that same instance.
     */
    private Provider<LiveRoomPresenter> mainPresenterProvider;
    private MembersInjector<MeFragment> meFragmentMembersInjector;
    private MembersInjector<NoticeActivity> noticeActivityMembersInjector;
    private MembersInjector<SpecialFragment> specialFragmentMembersInjector;

    public static final class Builder {
        private ActivityModule activityModule;
        private AppComponent appComponent;

        // Lets the component's providers read the app component.
        static AppComponent appComponentOf(Builder builder) {
            return builder.appComponent;
        }

        private Builder() {
        }

        /**
         * Checks activityModule first, so when both values are missing the message names
         * activityModule. For example, builder().appComponent(app).build() throws "activityModule
         * must be set".
         */
        public MainComponent build() {
            if (this.activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            } else if (this.appComponent != null) {
                return new DaggerMainComponent(this);
            } else {
                throw new IllegalStateException("appComponent must be set");
            }
        }

        /**
         * Rejects null immediately, with the parameter name as the message, and returns the
         * builder for chaining; a second call replaces the earlier module.
         */
        public Builder activityModule(ActivityModule activityModule) {
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            this.activityModule = activityModule;
            return this;
        }

        /**
         * Same contract as activityModule: null is rejected at once, and a repeated call
         * overwrites the stored app component.
         */
        public Builder appComponent(AppComponent appComponent) {
            if (appComponent == null) {
                throw new NullPointerException("appComponent");
            }
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Only build reaches this constructor, after both builder values have been checked. The assert
     * itself fires only when assertions are enabled.
     */
    private DaggerMainComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call receives the current value of a field, so every provider is
     * assigned before anything that takes it. Moving a line above the one that sets its provider
     * would hand null to that injector.
     */
    private void initialize(Builder builder) {
        this.appApiProvider = new YouChatApiProvider(this, builder);
        this.appStoreProvider = new RealmManagerProvider(this, builder);
        // Wrapping the factory in ScopedProvider is what makes the presenter shared. Every
        // injector below gets this same provider object, so they all see one LiveRoomPresenter per
        // component.
        this.mainPresenterProvider = ScopedProvider.create(MainPresenter_Factory.create(this.appApiProvider, this.appStoreProvider));
        // MembersInjectors.noOp() supplies nothing for the supertype, so MainActivity receives
        // only the presenter.
        this.mainActivityMembersInjector = MainActivityMembersInjector.create(MembersInjectors.noOp(), this.mainPresenterProvider);
        this.noticeActivityMembersInjector = NoticeActivityMembersInjector.create(MembersInjectors.noOp(), this.mainPresenterProvider);
        this.hotPresenterMembersInjector = HomeFeedAdapterMembersInjector.create(MembersInjectors.noOp(), this.appStoreProvider);
        // The factory takes the members injector rather than the store directly, so each adapter
        // it builds gets its store through hotPresenterMembersInjector.
        this.hotPresenterProvider = HomeFeedAdapterFactory.create(this.hotPresenterMembersInjector);
        // HotFragment is the only target wired with two providers: the shared presenter and the
        // feed-adapter provider.
        this.hotFragmentMembersInjector = HotFragmentMembersInjector.create(MembersInjectors.noOp(), this.mainPresenterProvider, this.hotPresenterProvider);
        this.meFragmentMembersInjector = MeFragmentMembersInjector.create(MembersInjectors.noOp(), this.mainPresenterProvider);
        this.livePrepareFragmentMembersInjector = LivePrepareFragmentMembersInjector.create(MembersInjectors.noOp(), this.mainPresenterProvider);
        this.followFragmentMembersInjector = FollowFragmentMembersInjector.create(MembersInjectors.noOp(), this.mainPresenterProvider);
        this.latestFragmentMembersInjector = LatestFragmentMembersInjector.create(MembersInjectors.noOp(), this.mainPresenterProvider);
        this.hideFragmentMembersInjector = HideFragmentMembersInjector.create(MembersInjectors.noOp(), this.mainPresenterProvider);
        this.reviewedFragmentMembersInjector = ReviewedFragmentInjector.create(MembersInjectors.noOp(), this.mainPresenterProvider);
        this.specialFragmentMembersInjector = SpecialFragmentMembersInjector.create(MembersInjectors.noOp(), this.mainPresenterProvider);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // Calling an inject method again re-injects the target. Because the presenter provider is
        // scoped, the same presenter is assigned again.
        this.mainActivityMembersInjector.injectMembers(mainActivity);
    }

    @Override
    public void injectNoticeActivity(NoticeActivity noticeActivity) {
        this.noticeActivityMembersInjector.injectMembers(noticeActivity);
    }

    @Override
    public void injectHotFragment(HotFragment hotFragment) {
        this.hotFragmentMembersInjector.injectMembers(hotFragment);
    }

    @Override
    public void injectMeFragment(MeFragment meFragment) {
        this.meFragmentMembersInjector.injectMembers(meFragment);
    }

    @Override
    public void injectLivePrepareFragment(LivePrepareFragment livePrepareFragment) {
        this.livePrepareFragmentMembersInjector.injectMembers(livePrepareFragment);
    }

    @Override
    public void injectFollowFragment(FollowFragment followFragment) {
        this.followFragmentMembersInjector.injectMembers(followFragment);
    }

    @Override
    public void injectLatestFragment(LatestFragment latestFragment) {
        this.latestFragmentMembersInjector.injectMembers(latestFragment);
    }

    @Override
    public void injectHideFragment(HideFragment hideFragment) {
        this.hideFragmentMembersInjector.injectMembers(hideFragment);
    }

    @Override
    public void injectReviewedFragment(ReviewedFragment reviewedFragment) {
        this.reviewedFragmentMembersInjector.injectMembers(reviewedFragment);
    }

    @Override
    public void injectSpecialFragment(SpecialFragment specialFragment) {
        this.specialFragmentMembersInjector.injectMembers(specialFragment);
    }
}
