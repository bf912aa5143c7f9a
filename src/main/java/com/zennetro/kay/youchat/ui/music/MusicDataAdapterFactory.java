/*
 * Dagger factory that builds a MusicDataAdapter and fills its @Inject dataManager through the
 * given members injector before returning it.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for {@link MusicDataAdapter}.
 */
public final class MusicDataAdapterFactory implements Factory<MusicDataAdapter> {
  private static boolean $assertionsOff = false;

  private MembersInjector<MusicDataAdapter> adapterInjector;

  static {
    fixHelper.fixfunc(new int[]{6000, 6001, 6002});
    __clinit__();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  static void __clinit__() {
    $assertionsOff = !MusicDataAdapterFactory.class.desiredAssertionStatus();
  }

  /**
   * Static entry point that only wraps the injector in a new factory.
   */
  public static Factory<MusicDataAdapter> create(MembersInjector<MusicDataAdapter> adapterInjector) {
    return new MusicDataAdapterFactory(adapterInjector);
  }

  public MusicDataAdapterFactory(MembersInjector<MusicDataAdapter> adapterInjector) {
    super();
    this.adapterInjector = adapterInjector;
  }

  @Override
  public MusicDataAdapter get() {
    // The no-argument constructor runs first, so dataManager is still null inside it;
    // injectMembers sets it right after.
    MusicDataAdapter instance = new MusicDataAdapter();
    adapterInjector.injectMembers(instance);
    return instance;
  }
}
