/*
 * Supplies the YouChatApi that the music component's graph needs, fetching it from the app
 * component's getChatRepository on every get() call.
 */
package com.zennetro.kay.youchat.ui.music.component;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.ui.music.component.DaggerMusicComponent.DaggerMusicComponentBuilder;

import dagger.internal.Preconditions;

class DaggerMusicComponentCacheProvider implements dagger.internal.Factory
{
  private AppComponent appComponent;
  DaggerMusicComponentBuilder builder;
  DaggerMusicComponent component;

  static {
    fixHelper.fixfunc(new int[] { 10184, 10185, 10186 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  DaggerMusicComponentCacheProvider(DaggerMusicComponent component, DaggerMusicComponentBuilder builder)
  {
    this.component = component;
    this.builder = builder;
    // The app component is read once here, so the builder must already hold it when the
    // component's initialize runs.
    this.appComponent = DaggerMusicComponentBuilder.appComponentOf(builder);
  }

  public YouChatApi get() {
    // A null repository becomes a NullPointerException carrying this message, so consumers never
    // receive null.
    return Preconditions.checkNotNull(appComponent.getChatRepository(), "Cannot return null from a non-@Nullable component method");
  }
  public Object b() {
    return get();
  }
}
