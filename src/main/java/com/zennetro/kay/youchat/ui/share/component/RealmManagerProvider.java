package com.zennetro.kay.youchat.ui.share.component;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RealmManager in the share component. It keeps the component and builder it
 * was created with; get asks the app component.
 */
class RealmManagerProvider implements Factory {
  DaggerShareComponent.Builder builder;

  DaggerShareComponent component;

  private AppComponent appComponent;

  // Registers the native implementations of this class's methods.
  static {
    fixHelper.fixfunc(new int[]{3413, 3414, 3415});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RealmManagerProvider(DaggerShareComponent component, DaggerShareComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public RealmManager newInstance() {
    return Preconditions.checkNotNull(appComponent.getSharedPrefs(), "Cannot return null from a non-@Nullable component method");
  }
}
