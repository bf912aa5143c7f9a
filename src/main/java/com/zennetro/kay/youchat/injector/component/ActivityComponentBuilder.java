package com.zennetro.kay.youchat.injector.component;

import android.app.Activity;

import com.zennetro.kay.youchat.injector.provider.ActivityFactory;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Hand-written component for ActivityComponent, in the form Dagger generates for it.
 */
public final class ActivityComponentBuilder implements ActivityComponent {
  private Provider<Activity> activityProvider;

  private ActivityComponentBuilder(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.activityProvider = ScopedProvider.create(ActivityFactory.create(builder.activityModule));
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private Builder() {}

    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new ActivityComponentBuilder(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException();
      }
      this.activityModule = activityModule;
      return this;
    }
  }
}
