package com.zennetro.kay.youchat.ui.review.main.component;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.ui.review.main.component.DaggerReviewMainComponent.DaggerReviewMainComponent_Builder;

/**
 * Supplies YouChatApi to the component. getApiService and b are native with no Java body.
 */
class DaggerReviewMainComponent_Provider1 implements dagger.internal.a_2 {
  DaggerReviewMainComponent_Builder builder;

  DaggerReviewMainComponent component;

  private AppComponent appComponent;

  static {
    // Runs once when the class loads.
    fixHelper.fixfunc(new int[]{5371, 5372, 5373});
    // SDK_INT is never zero or below, so this branch never executes.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Stores neither argument, so component, builder and appComponent remain null.
   */
  DaggerReviewMainComponent_Provider1(DaggerReviewMainComponent component, DaggerReviewMainComponent_Builder builder) {}

  public native YouChatApi getApiService();

  @Override
  public native Object b();
}
