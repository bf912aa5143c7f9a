/*
 * Dagger component that injects GuardActivity. The Builder must receive both an ActivityModule and
 * an AppComponent before build(). initialize then wires two providers that consult the
 * AppComponent on every get() and passes them to GuardPresenter_Factory. That factory is wrapped
 * in a ScopedProvider, so every injection through one component shares a single GuardPresenter.
 * inject() hands the activity to the injector made by GuardActivityFactory.
 */
package com.zennetro.kay.youchat.ui.guard.component;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.guard.presenter.GuardPresenter;
import com.zennetro.kay.youchat.ui.guard.presenter.GuardPresenter_Factory;
import com.zennetro.kay.youchat.ui.guard.view.GuardActivity;
import com.zennetro.kay.youchat.ui.guard.view.GuardActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerGuardComponent implements GuardComponent {
  private Provider<YouChatApi> apiServiceProvider;
  private Provider<RealmManager> cacheManagerProvider;
  private Provider<GuardPresenter> presenterProvider;
  private MembersInjector<GuardActivity> guardActivityInjector;

  private DaggerGuardComponent(Builder builder) {
    // A Java assert runs only when assertions are enabled. Otherwise a null builder fails in
    // initialize, where builder.appComponent is read.
    assert (builder != null);
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.apiServiceProvider = new Factory<YouChatApi>() {
        // The AppComponent is captured once, when this factory is built. get() asks it again on
        // every call, so this provider adds no caching of its own.
        private AppComponent appComponent = builder.appComponent;

        public YouChatApi get()
        {
          return this.appComponent.getChatRepository();
        }

    };
    this.cacheManagerProvider = new Factory<RealmManager>() {
        private AppComponent appComponent = builder.appComponent;

        public RealmManager get()
        {
            return this.appComponent.getSharedPrefs();
        }

    };
    // ScopedProvider creates the presenter on its first get() and returns that same instance
    // afterwards.
    this.presenterProvider = ScopedProvider.create(GuardPresenter_Factory.create(this.apiServiceProvider, this.cacheManagerProvider));
    // The base injector passed here is MembersInjectors.noOp(), which injects nothing.
    this.guardActivityInjector = GuardActivityFactory.create(MembersInjectors.noOp(), this.presenterProvider);
  }

  public void inject(GuardActivity activity) {
    this.guardActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public GuardComponent build()
    {
      // Both setters are required. build() throws IllegalStateException naming whichever is unset,
      // checking activityModule first.
      if (this.activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (this.appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerGuardComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // The setters reject null at once, so the only way to fail build() is by never calling a
      // setter.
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
