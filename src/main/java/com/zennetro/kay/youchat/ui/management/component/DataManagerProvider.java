/*
 * Supplies the management component with a RealmManager. The constructor takes the app component
 * from the builder once. Each get() returns whatever the app component's getSharedPrefs() gives,
 * which ManagementPresenter_Factory passes to the presenter as its data manager.
 */
package com.zennetro.kay.youchat.ui.management.component;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;

//Dagger2 provider
class DataManagerProvider implements Factory {
  private final AppComponent appComponent;
  DaggerManagementComponent component;
  DaggerManagementComponent.Builder builder;

  static {
    // Hands the native methods to fixHelper; the version check never holds.
    fixHelper.fixfunc(new int[]{5195, 5196, 5197});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  DataManagerProvider(DaggerManagementComponent daggerMallComponent, DaggerManagementComponent.Builder builder) {
    this.component = daggerMallComponent;
    this.builder = builder;
    // The value is captured here, so changing the builder after construction has no effect on this
    // provider.
    this.appComponent = DaggerManagementComponent.Builder.getAppComponent(builder);
  }

  public RealmManager getDataManager() {
    return appComponent.getSharedPrefs();
  }

  @Override
  public Object get() {
    return getDataManager();
  }
}
