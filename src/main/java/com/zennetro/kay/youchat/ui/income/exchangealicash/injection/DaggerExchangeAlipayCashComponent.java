/*
 * Builds the object graph that injects ExchangeAlipayCashActivity. Builder collects the activity
 * module and the application component, and build rejects either one if it is missing. The
 * constructor then runs initialize, which creates the API and data providers from the builder and
 * passes them to the presenter factory. It hands the resulting presenter provider to the
 * activity's members injector, which inject then uses to fill the activity's fields.
 */
package com.zennetro.kay.youchat.ui.income.exchangealicash.injection;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.income.exchangealicash.presenter.ExchangeAlipayCashPresenter;
import com.zennetro.kay.youchat.ui.income.exchangealicash.presenter.ExchangeAlipayCashPresenterFactory;
import com.zennetro.kay.youchat.ui.income.exchangealicash.view.ExchangeAlipayCashActivity;
import com.zennetro.kay.youchat.ui.income.exchangealicash.view.ExchangeAlipayCashActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerExchangeAlipayCashComponent implements ExchangeAlipayCashComponent {
  private Provider<YouChatApi> apiServiceProvider;

  private Provider<RealmManager> dataRepositoryProvider;

  private Provider<ExchangeAlipayCashPresenter> presenterProvider;

  private MembersInjector<ExchangeAlipayCashActivity> membersInjector;

  private DaggerExchangeAlipayCashComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * This is the only way to get a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.apiServiceProvider = new ApiServiceProvider(this,builder) ;

    this.dataRepositoryProvider = new DataRepositoryProvider(this,builder) ;

    // Must come after both providers above are assigned; created any earlier, the presenter
    // factory would be given null providers.
    this.presenterProvider =
           ExchangeAlipayCashPresenterFactory.create(
               apiServiceProvider, dataRepositoryProvider);
    // The no-op injector stands for the superclass, so nothing is injected for it, and the
    // presenter comes from presenterProvider.
    this.membersInjector =
        ExchangeAlipayCashActivityMembersInjector.create(MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public void inject(ExchangeAlipayCashActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    // Lets the providers of this package read the application component.
    static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }

    private Builder() {}

    public ExchangeAlipayCashComponent build() {
      // Both checks run before the constructor, so the providers never read a null application
      // component.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerExchangeAlipayCashComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Null is rejected here straight away instead of being left for build to catch.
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
