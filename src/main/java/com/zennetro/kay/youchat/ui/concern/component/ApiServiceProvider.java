/*
 * Supplies the chat API object to the concern screen's dependency graph. It reads the application
 * component from the builder once, at construction, and asks that component again on every get
 * call.
 */
package com.zennetro.kay.youchat.ui.concern.component;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;

class ApiServiceProvider implements Factory<YouChatApi> {
  DaggerConcernComponent.Builder builder;
  DaggerConcernComponent    component;
  private AppComponent appComponent;

  ApiServiceProvider(DaggerConcernComponent component, DaggerConcernComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = DaggerConcernComponent.Builder.getAppComponent(builder);
  }

  @Override
  public YouChatApi get() {
    YouChatApi api = appComponent.getChatRepository();
    // A null from the application component fails here, at injection time, instead of later inside
    // the presenter.
    if (api == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return api;
  }
}
