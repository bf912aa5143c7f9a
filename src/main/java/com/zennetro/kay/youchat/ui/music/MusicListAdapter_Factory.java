/*
 * Dagger factory for MusicListAdapter. get builds an adapter with its no-argument constructor and
 * runs the members injector on it, so the injected fields are set before the adapter is returned.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import dagger.MembersInjector;

public final class MusicListAdapter_Factory
  implements dagger.internal.Factory
{
  private static boolean $assertionsOff = false;
  private MembersInjector<MusicListAdapter> membersInjector;
  
  static
  {
    // Method bodies are registered natively by fixHelper.
    fixHelper.fixfunc(new int[] { 7228, 7229, 7230 });
    __clinit__();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  static void __clinit__()
  {
    $assertionsOff = !MusicListAdapter_Factory.class.desiredAssertionStatus();
  }
  
  public static dagger.internal.Factory<MusicListAdapter> create(MembersInjector<MusicListAdapter> membersInjector)
  {
    return new MusicListAdapter_Factory(membersInjector);
  }
  
  public MusicListAdapter_Factory(MembersInjector<MusicListAdapter> membersInjector)
  {
    // The null check runs only while assertions are enabled; otherwise a null injector is stored
    // and get fails when it uses it.
    if ((!$assertionsOff) && (membersInjector == null))
    {
      throw new AssertionError();
    }
    else
    {
      this.membersInjector = membersInjector;
      return;
    }
  }
  
  public MusicListAdapter get() {
    MusicListAdapter instance = new MusicListAdapter();
    // Injection must follow construction here, because the adapter's fields are not constructor
    // parameters.
    membersInjector.injectMembers(instance);
    return instance;
  }
  /**
   * Delegates to get, so each call yields a newly built and injected adapter.
   */
  public Object b() {
    return get();
  }
}
