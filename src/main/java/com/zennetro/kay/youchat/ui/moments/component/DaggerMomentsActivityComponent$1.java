/*
 * Provider that hands out the API service taken from the parent AppComponent. The constructor
 * reads the builder's appComponent once, so the builder must already hold it. Each get asks that
 * component again and rejects a null result.
 */
package com.zennetro.kay.youchat.ui.moments.component;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.api.YouChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerMomentsActivityComponent$1 implements Factory {
  DaggerMomentsActivityComponent.Builder builder;
  DaggerMomentsActivityComponent component;
  private AppComponent appComponent;

  static {
    fixHelper.fixfunc(new int[]{8133, 8134, 8135});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  DaggerMomentsActivityComponent$1(DaggerMomentsActivityComponent component,
      DaggerMomentsActivityComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = DaggerMomentsActivityComponent.Builder.access$2600(builder);
  }

  public YouChatApi getApiService() {
    // The value is whatever appComponent.getChatRepository returns; a null there throws
    // NullPointerException carrying the given message.
    return Preconditions.checkNotNull(appComponent.getChatRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Object get() {
    return getApiService();
  }
}
