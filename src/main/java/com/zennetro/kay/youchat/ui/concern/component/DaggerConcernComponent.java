/*
 * Wires the concern screen's dependencies. A Builder collects the application component and
 * activity module, and build refuses to proceed unless both are set. The resulting component links
 * two providers, which pull the API and the session store from the application component, into a
 * scoped presenter factory. Calling inject then fills the activity's presenter field, so each
 * component instance hands out one presenter, created on its first request.
 */
package com.zennetro.kay.youchat.ui.concern.component;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.concern.presenter.ConcernPresenter;
import com.zennetro.kay.youchat.ui.concern.presenter.ConcernPresenter_Factory;
import com.zennetro.kay.youchat.ui.concern.view.ConcernActivity;
import com.zennetro.kay.youchat.ui.concern.view.ConcernActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerConcernComponent implements ConcernComponent {
  private Provider<YouChatApi> apiServiceProvider;

  private Provider<RealmManager> sessionProvider;

  private Provider<ConcernPresenter> presenterProvider;

  private MembersInjector<ConcernActivity> injector;

  private DaggerConcernComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: both source providers must exist before the presenter factory is built from
   * them, and the presenter provider before the injector that uses it.
   */
  private void initialize(final Builder builder) {

    // Each provider reads the application component from the builder as soon as it is constructed,
    // which is why build checks that component first.
    this.apiServiceProvider = new ApiServiceProvider(this, builder);

    this.sessionProvider = new SessionProvider(this, builder);

    // The scoped wrapper makes the factory run once, so repeated injections through this component
    // share one presenter.
    this.presenterProvider =
        ScopedProvider.create(ConcernPresenter_Factory.create(apiServiceProvider, sessionProvider));

    // The no-op injector means nothing is injected into the BaseActivity part of the activity;
    // only the presenter field is set.
    this.injector = ConcernActivity_MembersInjector.create(MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public void inject(ConcernActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    // Lets the providers of this package read the component they delegate to.
    static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }

    private Builder() {}

    /**
     * Both setters must have been called; a missing one throws here rather than surfacing later as
     * a null inside a provider.
     */
    public ConcernComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerConcernComponent(this);
    }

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
