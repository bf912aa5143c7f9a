/*
 * Supplies the RealmManager that the music component's graph needs, asking the app component for
 * it on every get() call.
 */
package com.zennetro.kay.youchat.ui.music.component;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.ui.music.component.DaggerMusicComponent.DaggerMusicComponentBuilder;

import dagger.internal.Preconditions;

class DaggerMusicComponentAppProvider implements dagger.internal.Factory
{
  private AppComponent appComponent;
  DaggerMusicComponentBuilder builder;
  DaggerMusicComponent component;

  static {
    fixHelper.fixfunc(new int[] { 10229, 10230, 10231 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  DaggerMusicComponentAppProvider(DaggerMusicComponent component, DaggerMusicComponentBuilder builder)
  {
    this.component = component;
    this.builder = builder;
    // The app component is read once here, so the builder must already hold it when the
    // component's initialize runs.
    this.appComponent = DaggerMusicComponentBuilder.appComponentOf(builder);
  }

  public RealmManager get() {
    // A null from getSharedPrefs becomes a NullPointerException with this message instead of being
    // handed to a consumer.
    return Preconditions.checkNotNull(appComponent.getSharedPrefs(), "Cannot return null from a non-@Nullable component method");
  }
  public Object b() {
    return get();
  }
}
