/*
 * Sets the injected fields of a MusicListAdapter. The constructor, reached directly or through
 * create, keeps a base-adapter injector and providers for the presenter and the RealmManager. Each
 * is checked for null only while assertions are enabled. injectMembers casts its argument and
 * hands it to injectMusicListAdapter. That method runs the base injector first and then assigns
 * presenter and realmManager from their providers. MusicListAdapter_Factory calls it right after
 * building an adapter.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.ui.music.presenter.MusicListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicListAdapter_MembersInjector
  implements MembersInjector
{
  /**
   * Computed in __clinit__ from desiredAssertionStatus; when it is true, the constructor skips its
   * null checks.
   */
  private static boolean $assertionsOff = false;
  private MembersInjector<BaseAdapter> adapterInjector;
  private Provider<MusicListPresenter> presenterProvider;
  private Provider<RealmManager> realmManagerProvider;
  
  static
  {
    // Method bodies are registered natively by fixHelper.
    fixHelper.fixfunc(new int[] { 7131, 7132, 7133 });
    __clinit__();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  static void __clinit__()
  {
    $assertionsOff = !MusicListAdapter_MembersInjector.class.desiredAssertionStatus();
  }
  
  public static MembersInjector<MusicListAdapter> create(MembersInjector<BaseAdapter> adapterInjector, Provider<MusicListPresenter> presenterProvider, Provider<RealmManager> realmManagerProvider)
  {
    return new MusicListAdapter_MembersInjector(adapterInjector, presenterProvider, realmManagerProvider);
  }
  
  public MusicListAdapter_MembersInjector(MembersInjector<BaseAdapter> adapterInjector, Provider<MusicListPresenter> presenterProvider, Provider<RealmManager> realmManagerProvider)
  {
    // Arguments are checked in order, so a null presenter provider throws before the RealmManager
    // provider is examined or stored.
    if ((!$assertionsOff) && (adapterInjector == null))
    {
      throw new AssertionError();
    }
    else
    {
      this.adapterInjector = adapterInjector;
      if ((!$assertionsOff) && (presenterProvider == null))
      {
        throw new AssertionError();
      }
      else
      {
        this.presenterProvider = presenterProvider;
        if ((!$assertionsOff) && (realmManagerProvider == null))
        {
          throw new AssertionError();
        }
        else
        {
          this.realmManagerProvider = realmManagerProvider;
          return;
        }
      }
    }
  }
  
  @Override
  public void injectMembers(Object instance) {
    // An argument that is not a MusicListAdapter fails this cast with ClassCastException.
    injectMusicListAdapter((MusicListAdapter) instance);
  }
  
  public void injectMusicListAdapter(MusicListAdapter adapter) {
    // This check runs whatever the assertion status is.
    if (adapter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseAdapter injections run before the subclass fields are set.
    adapterInjector.injectMembers(adapter);
    adapter.presenter = presenterProvider.get();
    // realmManager must be set before a download completes or play is tapped, since those
    // listeners do their Realm work through it.
    adapter.realmManager = realmManagerProvider.get();
  }
}
