/*
 * Provider that hands out the RealmManager taken from the parent AppComponent. The constructor
 * captures the builder's appComponent once, so it must be set beforehand. Each get asks the
 * component again and rejects a null result.
 */
package com.zennetro.kay.youchat.ui.moments.component;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerMomentsActivityComponent$2 implements Factory {
  DaggerMomentsActivityComponent.Builder builder;
  DaggerMomentsActivityComponent component;
  private AppComponent appComponent;

  static {
    fixHelper.fixfunc(new int[]{8204, 8205, 8206});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  DaggerMomentsActivityComponent$2(DaggerMomentsActivityComponent component,
      DaggerMomentsActivityComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = DaggerMomentsActivityComponent.Builder.access$2600(builder);
  }

  public RealmManager getDataManager() {
    // The value is whatever appComponent.getSharedPrefs returns; a null there throws
    // NullPointerException carrying the given message.
    return Preconditions.checkNotNull(appComponent.getSharedPrefs(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Object get() {
    return getDataManager();
  }
}
