/*
 * Supplies the YouChatApi that the music player graph needs, fetching it from the app component's
 * getChatRepository on every get() call.
 */
package com.zennetro.kay.youchat.ui.music.component;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.ui.music.component.DaggerMusicPlayerComponent.DaggerMusicPlayerComponentBuilder;

import dagger.internal.Preconditions;

class MusicPlayerCacheProvider implements dagger.internal.Factory
{
  private AppComponent appComponent;
  DaggerMusicPlayerComponentBuilder builder;
  DaggerMusicPlayerComponent component;

  static {
    fixHelper.fixfunc(new int[] { 11077, 11078, 11079 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MusicPlayerCacheProvider(DaggerMusicPlayerComponent component, DaggerMusicPlayerComponentBuilder builder)
  {
    this.component = component;
    this.builder = builder;
    // The app component is read once here, so the builder must already hold it when the player
    // component's initialize runs.
    this.appComponent = DaggerMusicPlayerComponentBuilder.appComponentOf(builder);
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
