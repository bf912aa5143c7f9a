/*
 * Builds the dependency graph for the albums screen and injects an AlbumsActivity from it. A
 * Builder collects an app component and an activity module, and build checks that both were given.
 * The constructor then calls initialize, which wires a caching presenter provider into the
 * activity's members injector. inject hands the activity to that injector, which fills its
 * presenter field.
 */
package com.zennetro.kay.youchat.ui.albums.injection;

import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.albums.presenter.AlbumsPresenter;
import com.zennetro.kay.youchat.ui.albums.presenter.AlbumsPresenterModule;
import com.zennetro.kay.youchat.ui.albums.view.AlbumsActivity;
import com.zennetro.kay.youchat.ui.albums.view.AlbumsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAlbumsComponent implements AlbumsComponent {
  private MembersInjector<AlbumsActivity> activityInjector;
  private Provider<AlbumsPresenter> presenterProvider;

  private DaggerAlbumsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // ScopedProvider caches the first presenter it creates, so every activity injected through one
    // component instance gets that same presenter.
    this.presenterProvider =
        ScopedProvider.create(AlbumsPresenterModule.create());
    
    this.activityInjector =
        AlbumsActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), presenterProvider);
    
  }

  @Override
  public void inject(AlbumsActivity activity) {
    activityInjector.injectMembers(activity);
  }

  /** A builder for AlbumsComponent. */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;
    
    private Builder() {}
    
    /**
     * Each setter rejects null at once, and build throws IllegalStateException when a setter was
     * never called; calling a setter twice keeps the last value.
     */
    public AlbumsComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerAlbumsComponent(this);
    }
    
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null){
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null){
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
