/*
 * Wires the exchange-history screen. A Builder collects an AppComponent and an ActivityModule,
 * build() checks both and creates the component, and initialize() chains the providers: the API
 * and Realm providers feed the presenter factory, which, together with the adapter factory, feeds
 * the activity's members injector. inject() then fills an ExchangeHistoryActivity's presenter and
 * adapter fields through that injector. Nothing is cached, so each injection receives a new
 * presenter and a new adapter.
 */
package com.zennetro.kay.youchat.ui.income.exchangehistory.di;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.income.exchangehistory.presenter.ExchangeHistoryPresenter;
import com.zennetro.kay.youchat.ui.income.exchangehistory.view.ExchangeHistoryActivity;
import com.zennetro.kay.youchat.ui.income.exchangehistory.view.ExchangeHistoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.income.exchangehistory.presenter.ExchangeHistoryPresenter_Factory;
import com.zennetro.kay.youchat.ui.income.exchangehistory.view.ExchangeHistoryActivity_MembersInjector;
import com.zennetro.kay.youchat.ui.income.exchangehistory.view.ExchangeHistoryAdapter_Factory;
import dagger.internal.MembersInjectors;

public final class DaggerExchangeHistoryComponent implements ExchangeHistoryComponent {
    private static boolean $assertionsOff = false;

    private Provider<YouChatApi> apiServiceProvider;

    private Provider<RealmManager> dataStoreProvider;

    private Provider<ExchangeHistoryPresenter> presenterProvider;

    private Provider<ExchangeHistoryAdapter> adapterProvider;

    private MembersInjector<ExchangeHistoryActivity> activityMembersInjector;

    static {
        fixHelper.fixfunc(new int[]{193, 194, 195, 196});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static void __clinit__() {
        $assertionsOff = !DaggerExchangeHistoryComponent.class.desiredAssertionStatus();
    }

    public static Builder builder() {
        // The null argument only selects the package-visible constructor; it carries no value.
        return new Builder(null);
    }

    @Override
    public void inject(ExchangeHistoryActivity activity) {
        // The activity must not be null; the members injector throws NullPointerException for
        // null.
        activityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ActivityModule activityModule;

        private AppComponent appComponent;

        static {
            fixHelper.fixfunc(new int[]{1118, 1119, 1120, 1121, 1122});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        /**
         * Lets the two provider classes in this package read the builder's private AppComponent.
         */
        static AppComponent access$2600(Builder builder) {
            return builder.appComponent;
        }

        private Builder() {
        }

        Builder(DaggerExchangeHistoryComponent$1 unused) {
            this();
        }

        /**
         * Both setters must have been called; a missing value fails here with
         * IllegalStateException instead of later inside a provider. initialize reads only the
         * AppComponent from the builder.
         */
        public ExchangeHistoryComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            return new DaggerExchangeHistoryComponent(this, null);
        }

        public Builder activityModule(ActivityModule activityModule) {
            // Null is rejected at once, so build() can only find a null module if this setter was
            // never called.
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            this.activityModule = activityModule;
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected at once, so build() can only find a null component if this setter
            // was never called.
            if (appComponent == null) {
                throw new NullPointerException("appComponent");
            }
            this.appComponent = appComponent;
            return this;
        }
    }

    private DaggerExchangeHistoryComponent(Builder builder) {
        initialize(builder);
    }

    DaggerExchangeHistoryComponent(Builder builder, DaggerExchangeHistoryComponent$1 unused) {
        this(builder);
    }

    /**
     * Order matters: each factory keeps the provider references it is given, so the API and
     * data-store providers must exist before the presenter factory captures them, and the
     * presenter and adapter providers before the members injector does. Both the adapter and the
     * BaseActivity part of the activity get no-op members injectors.
     */
    private void initialize(final Builder builder) {
        this.apiServiceProvider = new DaggerExchangeHistoryComponent$1(this, builder);
        this.dataStoreProvider = new DaggerExchangeHistoryComponent$2(this, builder);
        this.presenterProvider = ExchangeHistoryPresenter_Factory.create(apiServiceProvider, dataStoreProvider);
        this.adapterProvider = ExchangeHistoryAdapter_Factory.create(MembersInjectors.<ExchangeHistoryAdapter>noOp());
        this.activityMembersInjector = ExchangeHistoryActivity_MembersInjector.create(
                MembersInjectors.<BaseActivity>noOp(), presenterProvider, adapterProvider);
    }
}
