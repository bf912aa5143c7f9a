/*
 * Builds the moments activity's object graph from a parent AppComponent. The builder requires both
 * an ActivityModule and an AppComponent before build. initialize then chains the providers: three
 * pull the API service, RealmManager and Context from the AppComponent, a presenter factory is
 * built on top of them, and a members injector places a presenter into the activity. inject just
 * runs that injector.
 */
package com.zennetro.kay.youchat.ui.moments.component;

import android.content.Context;

import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.ui.moments.presenter.MomentsPresenter;
import com.zennetro.kay.youchat.ui.moments.presenter.MomentsPresenterFactory;
import com.zennetro.kay.youchat.ui.moments.view.MomentsActivityMembersInjector;
import com.zennetro.kay.youchat.ui.moments.view.ZhanLeMemontsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerMomentsActivityComponent implements MomentsActivityComponent {
  private Provider<YouChatApi> apiServiceProvider;

  private Provider<RealmManager> dataManagerProvider;

  private Provider<Context> contextProvider;

  private MembersInjector<ZhanLeMemontsActivity> activityMembersInjector;

  private Provider<MomentsPresenter> presenterProvider;

  private DaggerMomentsActivityComponent(Builder builder) {
    // Only build calls this constructor, passing its own builder, so the builder is never null
    // here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each of the three source providers captures the builder's appComponent when it is created,
    // so the builder must be complete before initialize runs.
    this.apiServiceProvider = new DaggerMomentsActivityComponent$1(this, builder);

    this.dataManagerProvider = new DaggerMomentsActivityComponent$2(this, builder);

    this.contextProvider = new DaggerMomentsActivityComponent$3(this, builder);

    // Each get on this factory builds a new MomentsPresenter from the three providers; nothing
    // here keeps a single instance.
    this.presenterProvider =
        MomentsPresenterFactory.create(
            apiServiceProvider, dataManagerProvider, contextProvider);

    // The base injector is a no-op, so the presenter is the only member this component fills in.
    this.activityMembersInjector =
        MomentsActivityMembersInjector.create(
            dagger.internal.MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public void inject(ZhanLeMemontsActivity activity) {
    // Each call gets a presenter from the factory, which builds a new one, and sets it on the
    // activity.
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ActivityModule activityModule;

    /**
     * Static accessor the provider classes use to read the builder's private appComponent field.
     */
    static AppComponent access$2600(Builder builder) {
      return builder.appComponent;
    }

    private Builder() {}

    public MomentsActivityComponent build() {
      // Both parts are required; when both are missing, the activityModule message is the one the
      // caller sees, because it is checked first.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMomentsActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Both setters reject null at once, so build's checks fail only when a setter was never
      // called.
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
