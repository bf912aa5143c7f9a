/*
 * Supplies the Context that the edit-moments presenter needs by asking the AppComponent it copied
 * from the builder; get() delegates to newInstance(), which queries that component on every call
 * instead of caching the result.
 */
package com.zennetro.kay.youchat.ui.editmoments.component;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ContextProvider implements Factory {

  EditMomentsComponent.Builder builder;

  EditMomentsComponent component;

  static {
    fixHelper.fixfunc(new int[]{10470, 10471, 10472});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ContextProvider(EditMomentsComponent component, EditMomentsComponent.Builder builder){
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  public Context newInstance() {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message when the
    // AppComponent returns null.
    return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Object get() {
    return newInstance();
  }

  private AppComponent appComponent;

}
