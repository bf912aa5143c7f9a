/*
 * Declares the single injection entry point for the MusicPlayer screen. It is built against an app
 * component and the activity module, and keeps activity-scoped bindings once per component
 * instance.
 */
package com.zennetro.kay.youchat.ui.music.component;

import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.music.MusicPlayer;

import dagger.Component;

@ActivityScope
@Component(modules={ActivityModule.class}, dependencies={AppComponent.class})
public abstract interface MusicPlayerComponent
{
  public abstract void inject(MusicPlayer musicPlayer);
}
