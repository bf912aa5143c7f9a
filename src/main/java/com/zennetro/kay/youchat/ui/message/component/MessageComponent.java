/*
 * Wires the message screen's dependencies by hand. Two providers read the API client and the Realm
 * store from the application-level component given to the builder. Those providers feed two scoped
 * presenter providers, and two members-injectors hand the presenters to MessageActivity and
 * NoCocernFragment. All wiring happens once in the constructor, but neither provider touches the
 * application component until its get() runs.
 */
package com.zennetro.kay.youchat.ui.message.component;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.message.presenter.MessagePresenter;
import com.zennetro.kay.youchat.ui.message.presenter.MessagePresenterFactory;
import com.zennetro.kay.youchat.ui.message.view.MessageActivity;
import com.zennetro.kay.youchat.ui.message.view.NoConcernPresenter;
import com.zennetro.kay.youchat.ui.message.view.NoConcernPresenter_Factory;
import com.zennetro.kay.youchat.ui.message.view.NoCocernFragment;
import com.zennetro.kay.youchat.ui.message.view.MessageActivity_MembersInjector;
import com.zennetro.kay.youchat.ui.message.view.NoCocernFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Message 的单独 Component
 */
public final class MessageComponent implements MessageActivityComponent {

    private MembersInjector<MessageActivity> messageActivityInjector;
    private Provider<NoConcernPresenter> noConcernPresenterProvider;
    private MembersInjector<NoCocernFragment> noConcernFragmentInjector;
    private Provider<YouChatApi> apiProvider;
    private Provider<RealmManager> dataManagerProvider;
    private Provider<MessagePresenter> presenterProvider;

    private MessageComponent(Builder builder) {
        // Only build() calls this private constructor, passing itself, and the check runs only
        // when Java assertions are enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The two store providers are assigned first because the presenter factories below receive
     * them as arguments. ScopedProvider keeps the first presenter it creates, so one
     * MessageComponent hands the same MessagePresenter to every injection, and likewise one
     * NoConcernPresenter.
     */
    private void initialize(final Builder builder) {

        // The anonymous provider copies builder.apiModule into its own field when created, so
        // later builder changes have no effect. If apiModule was never set, get() throws
        // NullPointerException on first use.
        this.apiProvider = new Factory<YouChatApi>() {

            private AppComponent appComponent = builder.apiModule;

            @Override
            public YouChatApi get() {
                return appComponent.getChatRepository();
            }
        };

        this.dataManagerProvider = new Factory<RealmManager>() {

            private AppComponent appComponent = builder.apiModule;

            @Override
            public RealmManager get() {
                // Each call asks the application component again; this provider keeps nothing.
                return appComponent.getSharedPrefs();
            }
        };

        //工厂的构造方法
        this.presenterProvider = dagger.internal.ScopedProvider.create(MessagePresenterFactory.create(apiProvider, dataManagerProvider));

        //字段注入
        this.messageActivityInjector = MessageActivity_MembersInjector.create(dagger.internal.MembersInjectors.noOp(), presenterProvider);

        //构造方法注入
        this.noConcernPresenterProvider = dagger.internal.ScopedProvider.create(NoConcernPresenter_Factory.create(apiProvider, dataManagerProvider));

        //字段注入
        this.noConcernFragmentInjector = NoCocernFragmentMembersInjector.create(dagger.internal.MembersInjectors.noOp(), noConcernPresenterProvider);

    }

    @Override
    public void injectMessageActivity(MessageActivity messageActivity) {
        messageActivityInjector.injectMembers(messageActivity);
    }

    @Override
    public void injectNoConcernFragment(NoCocernFragment noCocernFragment) {
        noConcernFragmentInjector.injectMembers(noCocernFragment);
    }

    public static final class Builder {
        private ActivityModule dataModule;
        private AppComponent apiModule;

        private Builder() {
        }

        public Builder dataModule(final ActivityModule dataModule) {
            this.dataModule = dataModule;
            return this;
        }

        /**
         * This AppComponent backs both the API and store providers and must be set before build(),
         * since initialize captures it then.
         */
        public Builder apiModule(final AppComponent apiModule) {
            this.apiModule = apiModule;
            return this;
        }

        /**
         * Callers only see MessageActivityComponent; the concrete type stays behind this builder.
         */
        public MessageActivityComponent build() {
            return new MessageComponent(this);
        }
    }
}
