/*
 * Dagger component that supplies a RechageActivity with its PayPresenter. The Builder collects an
 * ActivityModule and an AppComponent, and build checks that both are set. The constructor wires
 * the providers once: YouChatApi and RealmManager come from the AppComponent and feed the
 * PayPresenter factory, whose provider feeds the activity's members injector. inject then applies
 * that injector to each activity passed in.
 */
package com.zennetro.kay.youchat.ui.recharge.component;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.ui.recharge.presenter.PayPresenter;
import com.zennetro.kay.youchat.ui.recharge.view.RechageActivity;

import dagger.MembersInjector;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.recharge.presenter.PayPresenterFactory;
import com.zennetro.kay.youchat.ui.recharge.view.RechageActivityMembersInjector;
import dagger.internal.MembersInjectors;

/**
 * Builds the RechageActivity graph from an ActivityModule and an AppComponent. The wiring happens
 * in initialize and inject.
 */
public final class DaggerRechargeComponent implements RechargeComponent {

    static {
        fixHelper.fixfunc(new int[]{1994, 1995, 1996, 1997});
        initAssertions();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

  private javax.inject.Provider<YouChatApi> apiServiceProvider;

  private javax.inject.Provider<RealmManager> repositoryProvider;

  private javax.inject.Provider<PayPresenter> presenterProvider;

  private MembersInjector<RechageActivity> activityMembersInjector;

  private static boolean assertionsOff;

  static void initAssertions() {
    assertionsOff = !DaggerRechargeComponent.class.desiredAssertionStatus();
  }

  public static Builder builder() {
    return new Builder();
  }

  private DaggerRechargeComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    // Order matters: both AppComponent-backed providers must exist before
    // PayPresenterFactory.create receives them, and presenterProvider must exist before the
    // members injector is created.
    this.apiServiceProvider = new DaggerRechargeComponent$1(this, builder);
    this.repositoryProvider = new DaggerRechargeComponent$2(this, builder);
    this.presenterProvider = PayPresenterFactory.create(apiServiceProvider, repositoryProvider);
    // With the no-op base injector, BaseActivity's own members receive nothing from this
    // component.
    this.activityMembersInjector = RechageActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), presenterProvider);
  }

  @Override
  public void inject(RechageActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private AppComponent appComponent;

    /**
     * Static accessor that the provider classes in this package use to read the AppComponent held
     * by the builder.
     */
    static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }

    private Builder() {
    }

    /**
     * Fails with IllegalStateException if either dependency was never set. The setters already
     * reject null, so this check only catches a missing call.
     */
    public RechargeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerRechargeComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once, instead of the failure surfacing later
     * in build.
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
