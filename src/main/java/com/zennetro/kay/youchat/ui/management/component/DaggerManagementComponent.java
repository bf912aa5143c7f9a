/*
 * Wires the management screen's object graph. Builder collects an ActivityModule and an
 * AppComponent, and build() checks both before constructing the component. initialize() chains
 * providers so that the presenter factory draws its RealmManager and YouChatApi from the app
 * component. inject() then fills a Management activity through the members injector.
 */
package com.zennetro.kay.youchat.ui.management.component;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.management.presenter.ManagementPresenter;
import com.zennetro.kay.youchat.ui.management.presenter.ManagementPresenter_Factory;
import com.zennetro.kay.youchat.ui.management.view.Management;
import com.zennetro.kay.youchat.ui.management.view.Management_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerManagementComponent implements ManagementComponent {
  private Provider<YouChatApi> apiServiceProvider;

  private Provider<RealmManager> dataManagerProvider;

  private Provider<ManagementPresenter> presenterProvider;

  private MembersInjector<Management> managementMembersInjector;

  private DaggerManagementComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: both providers must exist before the presenter factory is built from them, and
   * the presenter provider must exist before the members injector that holds it. Reordering would
   * pass null, which trips the factory's assertions when assertions are on.
   */
  private void initialize(final Builder builder) {

    this.dataManagerProvider =
        new DataManagerProvider(
            this,
            builder
        );


    this.apiServiceProvider =
        new ApiServiceProvider(
            this,
            builder
        );


    // ScopedProvider caches the first presenter it creates, so every get() on this component
    // returns the same ManagementPresenter instance.
    this.presenterProvider =
        ScopedProvider.create(
            ManagementPresenter_Factory.create(dataManagerProvider, apiServiceProvider));

    // No base-class members are injected, so only the presenter field gets set.
    this.managementMembersInjector =
        Management_MembersInjector.create(
            MembersInjectors.noOp(),  presenterProvider);
  }

  @Override
  public void inject(Management management) {
    managementMembersInjector.injectMembers(management);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    /**
     * Package-level accessor that lets the provider classes read the private app component.
     */
    static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }

    private Builder() {}

    public ManagementComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }

      return new DaggerManagementComponent(this);
    }

    /**
     * Sets the activity module. It must not be null.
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
