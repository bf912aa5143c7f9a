/*
 * A Dagger factory that supplies YouChatApi to the presenter factory by asking the application
 * component for it on each get call. It copies the application component from the builder once, in
 * its constructor, so the builder's appComponent must already be set at that point.
 */
package com.zennetro.kay.youchat.ui.income.exchangealicash.injection;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;

class ApiServiceProvider implements Factory {
  static {
    fixHelper.fixfunc(new int[] {2848, 2849, 2850});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }

  }

  private AppComponent appComponent;

  DaggerExchangeAlipayCashComponent component;
  DaggerExchangeAlipayCashComponent.Builder builder;
  ApiServiceProvider(DaggerExchangeAlipayCashComponent component, DaggerExchangeAlipayCashComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    // Read through the builder's static accessor, because appComponent is private to Builder.
    this.appComponent = DaggerExchangeAlipayCashComponent.Builder.getAppComponent(builder);
  }

  public YouChatApi getApi() {
    return appComponent.getChatRepository();
  }

  @Override
  public Object get() {
    return getApi();
  }


}
