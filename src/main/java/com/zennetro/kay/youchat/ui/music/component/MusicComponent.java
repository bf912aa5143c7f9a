/*
 * Declares the injection entry points for the music search screen and its two fragments. It is
 * built against an app component and the activity module.
 */
package com.zennetro.kay.youchat.ui.music.component;

import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.music.HotMusicFragment;
import com.zennetro.kay.youchat.ui.music.MyMusicFragment;
import com.zennetro.kay.youchat.ui.music.SearchMusic;

import dagger.Component;

/**
 * Bindings marked with ActivityScope are kept once per component instance. The provision methods
 * of AppComponent feed the rest of the graph.
 */
@ActivityScope
@Component(modules={ActivityModule.class}, dependencies={AppComponent.class})
public abstract interface MusicComponent
{
  public abstract void injectSearchMusic(SearchMusic searchMusic);

  public abstract void injectHotMusicFragment(HotMusicFragment hotMusicFragment);

  public abstract void injectMyMusicFragment(MyMusicFragment myMusicFragment);
}
