package com.zennetro.kay.youchat.ui.review.main.component;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.ui.review.main.component.DaggerReviewMainComponent.DaggerReviewMainComponent_Builder;

/**
 * Supplies RealmManager to the component. getDataManager and b are native with no Java body.
 */
class DaggerReviewMainComponent_Provider2 implements dagger.internal.a_2 {
  DaggerReviewMainComponent_Builder builder;

  DaggerReviewMainComponent component;

  private AppComponent appComponent;

  static {
    // Runs once when the class loads.
    fixHelper.fixfunc(new int[]{5761, 5762, 5763});
    // SDK_INT is never zero or below, so this branch never executes.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Stores neither argument, so component, builder and appComponent remain null.
   */
  DaggerReviewMainComponent_Provider2(DaggerReviewMainComponent component, DaggerReviewMainComponent_Builder builder) {}

  public native RealmManager getDataManager();

  @Override
  public native Object b();
}
