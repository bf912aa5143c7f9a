/*
 * Provider that hands out the Context taken from the parent AppComponent. The constructor captures
 * the builder's appComponent once, so it must be set beforehand. Each get asks the component again
 * and rejects a null result.
 */
package com.zennetro.kay.youchat.ui.moments.component;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerMomentsActivityComponent$3 implements Factory {
  DaggerMomentsActivityComponent.Builder builder;
  DaggerMomentsActivityComponent component;
  private AppComponent appComponent;

  static {
    fixHelper.fixfunc(new int[]{8246, 8247, 8248});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  DaggerMomentsActivityComponent$3(DaggerMomentsActivityComponent component,
      DaggerMomentsActivityComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = DaggerMomentsActivityComponent.Builder.access$2600(builder);
  }

  public Context getContext() {
    // A null from appComponent.getContext throws NullPointerException with this message instead of
    // passing null on to the presenter.
    return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Object get() {
    return getContext();
  }
}
