/*
 * Supplies the YouChatApi for the search component by asking the application component taken from
 * the builder. DaggerSearchComponent.initialize creates it once, and it is asked again every time
 * a presenter is built.
 */
package com.zennetro.kay.youchat.ui.search.di;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;

class ApiServiceProvider implements Factory<YouChatApi> {
  DaggerSearchComponent component;

  DaggerSearchComponent.Builder builder;

  ApiServiceProvider(DaggerSearchComponent component, DaggerSearchComponent.Builder builder) {
      this.component = component;
      this.builder = builder;
      // The application component is read from the builder once, here. Builder.build has already
      // rejected a null one, so get can use it without a check.
      this.appComponent = DaggerSearchComponent.Builder.getAppComponent(builder);
  }

  private AppComponent appComponent;

  // Supplies the API service exposed by the application component.
  @Override
  public YouChatApi get(){
      return appComponent.getChatRepository();
  }


}
