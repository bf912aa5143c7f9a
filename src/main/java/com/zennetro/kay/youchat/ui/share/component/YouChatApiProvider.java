package com.zennetro.kay.youchat.ui.share.component;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YouChatApi in the share component. It keeps the component and builder it was
 * created with; get asks the app component.
 */
class YouChatApiProvider implements Factory {
  DaggerShareComponent.Builder builder;

  DaggerShareComponent component;

  private AppComponent appComponent;

  // Registers the native implementations of this class's methods.
  static {
    fixHelper.fixfunc(new int[]{3519, 3520, 3521});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  YouChatApiProvider(DaggerShareComponent component, DaggerShareComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public YouChatApi newInstance() {
    return Preconditions.checkNotNull(appComponent.getChatRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
