/*
 * Adapts the app component's getChatRepository into a Provider of YouChatApi, which
 * ReviewMainActivity_MembersInjector uses to fill apiService. Nothing is cached: each get calls
 * the app component again, so repeated injections get whatever it returns at that moment.
 */
package com.zennetro.kay.youchat.ui.review.main.component;

import a.does.not.Exists0;

import android.os.Build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.ui.review.main.component.DaggerReviewMainComponent.DaggerReviewMainComponent_Builder;

/**
 * Supplies YouChatApi to the component. Each get asks the app component.
 */
class ApiServiceProvider implements Factory {
  DaggerReviewMainComponent_Builder builder;

  DaggerReviewMainComponent component;

  private AppComponent appComponent;

  static {
    fixHelper.fixfunc(new int[]{5371, 5372, 5373});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Keeps the builder's app component, which build() has checked.
   */
  ApiServiceProvider(DaggerReviewMainComponent component, DaggerReviewMainComponent_Builder builder) {
    this.component = component;
    this.builder = builder;
    // Copied once, so setting a different app component on the builder later does not affect this
    // provider.
    this.appComponent = builder.appComponent;
  }

  public YouChatApi getApiService() {
    // checkNotNull throws a NullPointerException with this message when the app component returns
    // null.
    return Preconditions.checkNotNull(appComponent.getChatRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Object get() {
    return getApiService();
  }
}
