/*
 * Supplies the session store to the concern screen's dependency graph. It takes the application
 * component from the builder at construction and asks it for the store on each get call, rejecting
 * a null result.
 */
package com.zennetro.kay.youchat.ui.concern.component;

import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;

class SessionProvider implements Factory<RealmManager> {
  DaggerConcernComponent.Builder builder;
  DaggerConcernComponent    component;
  private AppComponent appComponent;

  SessionProvider(DaggerConcernComponent component, DaggerConcernComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = DaggerConcernComponent.Builder.getAppComponent(builder);
  }

  @Override
  public RealmManager get() {
    // The application component's getSharedPrefs method is the source of the RealmManager handed
    // to the presenter.
    RealmManager sessionService = appComponent.getSharedPrefs();
    if (sessionService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return sessionService;
  }
}
