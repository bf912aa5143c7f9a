/*
 * Dagger members injector for MusicDataAdapter. It runs the BaseAdapter supertype injector, then
 * sets dataManager from its provider. MusicDataAdapterFactory calls it right after constructing
 * the adapter.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for {@link MusicDataAdapter}.
 */
public final class MusicDataAdapterMembersInjector implements MembersInjector<MusicDataAdapter> {
  private static boolean $assertionsOff = false;

  /**
   * Injector for the BaseAdapter supertype; it runs before the adapter's own field is set.
   */
  private MembersInjector<BaseAdapter> baseAdapterInjector;

  private Provider<RealmManager> dataManagerProvider;

  static {
    fixHelper.fixfunc(new int[]{5945, 5946, 5947});
    __clinit__();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  static void __clinit__() {
    $assertionsOff = !MusicDataAdapterMembersInjector.class.desiredAssertionStatus();
  }

  public static MembersInjector<MusicDataAdapter> create(MembersInjector<BaseAdapter> baseAdapterInjector, Provider<RealmManager> dataManagerProvider) {
    return new MusicDataAdapterMembersInjector(baseAdapterInjector, dataManagerProvider);
  }

  public MusicDataAdapterMembersInjector(MembersInjector<BaseAdapter> baseAdapterInjector, Provider<RealmManager> dataManagerProvider) {
    super();
    this.baseAdapterInjector = baseAdapterInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(MusicDataAdapter adapter) {
    // A null adapter fails at once with a NullPointerException before any member is set.
    if (adapter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first, then the adapter's own field, the same order as the other
    // injectors in this package.
    baseAdapterInjector.injectMembers(adapter);
    adapter.dataManager = dataManagerProvider.get();
  }
}
