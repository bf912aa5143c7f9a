/*
 * Dagger factory that builds a MusicAdapter by calling its constructor and then filling its
 * @Inject fields through the given members injector.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for {@link MusicAdapter}.
 */
public final class MusicAdapterFactory implements Factory<MusicAdapter> {
  private static boolean $assertionsOff = false;

  private MembersInjector<MusicAdapter> injector;

  static {
    fixHelper.fixfunc(new int[]{6816, 6817, 6818});
    __clinit__();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  static void __clinit__() {
    $assertionsOff = !MusicAdapterFactory.class.desiredAssertionStatus();
  }

  /**
   * Static entry point that only wraps the injector in a new factory.
   */
  public static Factory<MusicAdapter> create(MembersInjector<MusicAdapter> injector) {
    return new MusicAdapterFactory(injector);
  }

  public MusicAdapterFactory(MembersInjector<MusicAdapter> injector) {
    this.injector = injector;
  }

  @Override
  public MusicAdapter get() {
    // Construction comes before injection, so the adapter's dataManager and musicPresenter are
    // null until injectMembers returns.
    MusicAdapter instance = new MusicAdapter();
    injector.injectMembers(instance);
    return instance;
  }
}
