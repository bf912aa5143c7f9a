/*
 * Dagger component implementation that injects an OtherActivity. Builder requires both an
 * ActivityModule and an AppComponent. initialize then wires providers that fetch RealmManager and
 * YouChatApi from the AppComponent, wraps the OtherPresenter factory in a ScopedProvider and hands
 * it to the activity's members injector. inject only runs that injector, so all wiring is built
 * once per component instance.
 */
package com.zennetro.kay.youchat.ui.other.di;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.other.presenter.OtherPresenter;
import com.zennetro.kay.youchat.ui.other.presenter.OtherPresenterFactory;
import com.zennetro.kay.youchat.ui.other.view.OtherActivity;
import com.zennetro.kay.youchat.ui.other.view.OtherActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

public final class DaggerOtherActivityComponent implements OtherActivityComponent {
  private javax.inject.Provider<RealmManager> repositoryProvider;

  private javax.inject.Provider<YouChatApi> apiServiceProvider;

  private javax.inject.Provider<OtherPresenter> presenterProvider;

  private MembersInjector<OtherActivity> membersInjector;

  private DaggerOtherActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.repositoryProvider =
        new Factory<RealmManager>() {
          // Captured once when initialize runs, so later changes to the builder do not reach this
          // component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RealmManager get() {
            // Looked up again on every get(), so this provider returns whatever instance, and
            // scoping, the AppComponent supplies.
            return appComponent.getSharedPrefs();
          }
        };

    this.apiServiceProvider =
        new Factory<YouChatApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public YouChatApi get() {
            return appComponent.getChatRepository();
          }
        };

    this.presenterProvider =
        ScopedProvider.create(OtherPresenterFactory.create(repositoryProvider, apiServiceProvider));

    // MembersInjectors.noOp() is given for the supertype, so only OtherActivity's own injectable
    // fields are filled.
    this.membersInjector = OtherActivity_MembersInjector.create(MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public void inject(OtherActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public OtherActivityComponent build() {
      // build refuses to construct until both dependencies are set, throwing
      // IllegalStateException. The setters reject null earlier, with NullPointerException.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerOtherActivityComponent(this);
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
