package com.zennetro.kay.youchat.injector.provider;

import android.app.Activity;

import com.zennetro.kay.youchat.injector.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
  private final Activity activity;

  /**
   * The screen whose graph this module belongs to.
   */
  public ActivityModule(Activity activity) {
    this.activity = activity;
  }

  @Provides
  @ActivityScope
  public Activity provideActivity() {
    return activity;
  }

}
