/*
 * Dagger members injector for the MusicPlayer activity. After the BaseActivity supertype injector
 * runs, it sets the search presenter, the MusicAdapter and the Realm manager from their providers.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.music.presenter.MusicDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for {@link MusicPlayer}.
 */
public final class MusicPlayerMembersInjector implements MembersInjector<MusicPlayer> {
  private static boolean $assertionsOff = false;

  private MembersInjector<BaseActivity> activityInjector;

  private Provider<MusicAdapter> adapterProvider;

  private Provider<RealmManager> dataManagerProvider;

  private Provider<MusicDetailPresenter> presenterProvider;

  static {
    fixHelper.fixfunc(new int[]{6523, 6524, 6525});
    __clinit__();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  static void __clinit__() {
    $assertionsOff = !MusicPlayerMembersInjector.class.desiredAssertionStatus();
  }

  /**
   * Parameter order is presenter, adapter, then data manager, unlike the field order; the
   * constructor takes the same order.
   */
  public static MembersInjector<MusicPlayer> create(MembersInjector<BaseActivity> activityInjector, Provider<MusicDetailPresenter> presenterProvider, Provider<MusicAdapter> adapterProvider, Provider<RealmManager> dataManagerProvider) {
    return new MusicPlayerMembersInjector(activityInjector, presenterProvider, adapterProvider, dataManagerProvider);
  }

  public MusicPlayerMembersInjector(MembersInjector<BaseActivity> activityInjector, Provider<MusicDetailPresenter> presenterProvider, Provider<MusicAdapter> adapterProvider, Provider<RealmManager> dataManagerProvider) {
    super();
    this.activityInjector = activityInjector;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(MusicPlayer player) {
    // A null player fails at once with a NullPointerException before any member is set.
    if (player == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's members are injected first, then MusicPlayer's three fields.
    activityInjector.injectMembers(player);
    // musicSearchPresenter is a MusicDetailPresenter, the same type MusicAdapter holds in
    // musicPresenter.
    player.musicSearchPresenter = presenterProvider.get();
    player.searchAdapter = adapterProvider.get();
    player.dataManager = dataManagerProvider.get();
  }
}
