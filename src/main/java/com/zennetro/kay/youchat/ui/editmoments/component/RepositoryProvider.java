/*
 * Supplies the RealmManager for the edit-moments presenter from the AppComponent's
 * getSharedPrefs(); get() delegates to newInstance(), which queries the component on every call
 * and throws NullPointerException with the given message if it returns null.
 */
package com.zennetro.kay.youchat.ui.editmoments.component;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class RepositoryProvider implements Factory {

  EditMomentsComponent.Builder builder;

  EditMomentsComponent component;

  static {
    fixHelper.fixfunc(new int[]{10307, 10308, 10309});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RepositoryProvider(EditMomentsComponent component, EditMomentsComponent.Builder builder){
    this.component = component;
    this.builder = builder;
    // Read from the builder once, at construction; build() has already checked that it is non-null
    // by then.
    this.appComponent = builder.appComponent;
  }

  public RealmManager newInstance() {
    return Preconditions.checkNotNull(appComponent.getSharedPrefs(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Object get() {
    return newInstance();
  }

  private AppComponent appComponent;

}
