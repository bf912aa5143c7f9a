/*
 * Wires the search screen's dependencies by hand. The builder collects an application component
 * and an activity module, build checks both, and the constructor runs initialize once. initialize
 * chains the providers: the API and data-store providers feed the presenter factory, and that
 * factory feeds the members injector. inject then hands a SearchActivity to that injector. None of
 * these providers caches its result, so each inject call produces a new SearchPresenter.
 */
package com.zennetro.kay.youchat.ui.search.di;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.search.presenter.SearchPresenter;
import com.zennetro.kay.youchat.ui.search.presenter.SearchPresenterFactory;
import com.zennetro.kay.youchat.ui.search.view.SearchActivity;
import com.zennetro.kay.youchat.ui.search.view.SearchActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerSearchComponent implements SearchComponent {
  private Provider<YouChatApi> apiServiceProvider;

  private Provider<RealmManager> dataStoreProvider;

  private Provider<SearchPresenter> presenterProvider;

  private MembersInjector<SearchActivity> membersInjector;

  private DaggerSearchComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Order matters here: the factory and the injector created below capture these provider
    // references when they are built, so each provider must exist before the next line uses it.
    this.apiServiceProvider = new ApiServiceProvider(this, builder);
    this.dataStoreProvider = new DataStoreProvider(this, builder);

    this.presenterProvider =
        SearchPresenterFactory.create(apiServiceProvider, dataStoreProvider);

    // The noOp injector covers the BaseActivity part, so the only field this component sets is the
    // presenter.
    this.membersInjector =
        SearchActivityMembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), presenterProvider);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    membersInjector.injectMembers(searchActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private AppComponent appComponent;

    // Lets the providers of this package read the application component.
    static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }

    private Builder() {}

    /**
     * Both values must be set first. A missing one throws IllegalStateException rather than
     * building a component with null parts.
     */
    public SearchComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerSearchComponent(this);
    }

    /**
     * Null is refused at once with NullPointerException, and calling this again replaces the
     * earlier module; appComponent below follows the same rules.
     */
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
