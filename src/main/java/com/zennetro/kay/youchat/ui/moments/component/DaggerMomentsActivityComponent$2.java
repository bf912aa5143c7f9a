package com.zennetro.kay.youchat.ui.moments.component;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;

/**
 * Provider that supplies the RealmManager to the presenter factory from the AppComponent held by
 * the builder.
 */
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

  }

  public native RealmManager getDataManager();

  /**
   * Untyped Factory.get(). Callers receive the RealmManager as an Object.
   */
  @Override
  public native Object get();
}
