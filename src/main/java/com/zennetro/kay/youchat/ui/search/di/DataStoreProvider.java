/*
 * Supplies the RealmManager for the search component by returning what the application component's
 * getSharedPrefs gives. The component is read from the builder once, when
 * DaggerSearchComponent.initialize creates this provider, and each presenter creation calls get
 * again.
 */
package com.zennetro.kay.youchat.ui.search.di;

import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;

class DataStoreProvider implements Factory<RealmManager> {
  DaggerSearchComponent component;

  DaggerSearchComponent.Builder builder;

  DataStoreProvider(DaggerSearchComponent component, DaggerSearchComponent.Builder builder) {
      this.component = component;
      this.builder = builder;
      this.appComponent = DaggerSearchComponent.Builder.getAppComponent(builder);
  }

  private AppComponent appComponent;

  // Supplies the local data store exposed by the application component.
  @Override
  public RealmManager get(){
      return appComponent.getSharedPrefs();
  }


}
