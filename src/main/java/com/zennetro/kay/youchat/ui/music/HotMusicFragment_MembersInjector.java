/*
 * Fills the injected fields of a HotMusicFragment from providers handed in at construction. create
 * and the constructor store the base-fragment injector and the two providers. Each is checked for
 * null only while assertions are enabled. injectMembers casts its argument and passes it to
 * injectHotMusicFragment. That method runs the BaseFragment injections first and then takes an
 * adapter and a presenter from their providers.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.music.presenter.MusicListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotMusicFragment_MembersInjector
  implements MembersInjector
{
  /**
   * True when assertions are disabled for this class. It is computed by __clinit__ during static
   * initialization and read by the constructor to skip its null checks.
   */
  private static boolean $assertionsOff = false;
  private MembersInjector<BaseFragment> baseFragmentInjector;
  private Provider<MusicListAdapter> adapterProvider;
  private Provider<MusicListPresenter> presenterProvider;
  
  static
  {
    // Method bodies are registered natively by fixHelper.
    fixHelper.fixfunc(new int[] { 7033, 7034, 7035 });
    __clinit__();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  static void __clinit__()
  {
    $assertionsOff = !HotMusicFragment_MembersInjector.class.desiredAssertionStatus();
  }
  
  public static MembersInjector<HotMusicFragment> create(MembersInjector<BaseFragment> baseFragmentInjector, Provider<MusicListPresenter> presenterProvider, Provider<MusicListAdapter> adapterProvider)
  {
    return new HotMusicFragment_MembersInjector(baseFragmentInjector, presenterProvider, adapterProvider);
  }
  
  public HotMusicFragment_MembersInjector(MembersInjector<BaseFragment> baseFragmentInjector, Provider<MusicListPresenter> presenterProvider, Provider<MusicListAdapter> adapterProvider)
  {
    // Arguments are checked in order. With assertions on, a null one throws AssertionError before
    // any later field is stored; with them off, nulls are stored as given and fail later when
    // used.
    if ((!$assertionsOff) && (baseFragmentInjector == null))
    {
      throw new AssertionError();
    }
    else
    {
      this.baseFragmentInjector = baseFragmentInjector;
      if ((!$assertionsOff) && (presenterProvider == null))
      {
        throw new AssertionError();
      }
      else
      {
        this.presenterProvider = presenterProvider;
        if ((!$assertionsOff) && (adapterProvider == null))
        {
          throw new AssertionError();
        }
        else
        {
          this.adapterProvider = adapterProvider;
          return;
        }
      }
    }
  }
  
  public void injectHotMusicFragment(HotMusicFragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so the BaseFragment fields are in place before the
    // subclass fields are assigned.
    baseFragmentInjector.injectMembers(fragment);
    // Each call asks its provider again; whether the object is shared or new depends on how the
    // provider is scoped. The adapter provider feeds hotMusicAdapter and the presenter provider
    // feeds musicDataSource.
    fragment.hotMusicAdapter = adapterProvider.get();
    fragment.musicDataSource = presenterProvider.get();
  }
  
  @Override
  public void injectMembers(Object instance) {
    // An argument that is not a HotMusicFragment fails this cast with ClassCastException.
    injectHotMusicFragment((HotMusicFragment) instance);
  }
}
