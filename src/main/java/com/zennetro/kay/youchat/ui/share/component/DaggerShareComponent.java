/*
 * Dagger component that injects ShareActivity. The Builder must receive both an ActivityModule and
 * an AppComponent before build. The constructor then wires providers that pull the chat API and
 * RealmManager from the AppComponent, a SharePresenter factory on top of them, and a members
 * injector for ShareActivity, which inject uses.
 */
package com.zennetro.kay.youchat.ui.share.component;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.share.presenter.SharePresenter;
import com.zennetro.kay.youchat.ui.share.presenter.SharePresenterFactory;
import com.zennetro.kay.youchat.ui.share.view.ShareActivity;
import com.zennetro.kay.youchat.ui.share.view.ShareActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerShareComponent implements ShareComponent {
  private MembersInjector<ShareActivity> activityMembersInjector;

  private Provider<SharePresenter> presenterProvider;

  private Provider<YouChatApi> repositoryProvider;

  private Provider<RealmManager> apiServiceProvider;

  private DaggerShareComponent(Builder builder) {
    // Checked only when assertions are enabled; build always passes its own non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the presenter factory takes the two providers, so they must exist first,
   * and the injector takes the presenter factory. Both providers read builder.appComponent when
   * they are constructed, and build guarantees it is set.
   */
  private void initialize(final Builder builder) {

    this.repositoryProvider = new YouChatApiProvider(this, builder);

    this.apiServiceProvider = new RealmManagerProvider(this, builder);

    this.presenterProvider =
        SharePresenterFactory.create(repositoryProvider, apiServiceProvider);

    this.activityMembersInjector =
        ShareActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), presenterProvider);
  }

  @Override
  public void inject(ShareActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called; if either is missing, build throws IllegalStateException
     * naming the absent field.
     */
    public ShareComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerShareComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Null is rejected at the setter with NullPointerException, so a null module fails at the
      // call site rather than later in build.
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
