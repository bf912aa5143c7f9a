/*
 * Dagger factory that builds a MusicDetailPresenter on each get() from the RealmManager and
 * YouChatApi providers it holds. create is a static shortcut for the constructor.
 */
package com.zennetro.kay.youchat.ui.music.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.internal.Factory;

public final class MusicDetailPresenterFactory implements Factory<MusicDetailPresenter> {
  private javax.inject.Provider<RealmManager> repositoryProvider;

  private javax.inject.Provider<YouChatApi> apiServiceProvider;

  static {
    // Binds the native method bodies of this class.
    fixHelper.fixfunc(new int[]{10678, 10679, 10680});
    // Never true at runtime.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public MusicDetailPresenterFactory(
      javax.inject.Provider<RealmManager> repositoryProvider,
      javax.inject.Provider<YouChatApi> apiServiceProvider) {
    // Asserts run only when assertions are enabled. Otherwise a null provider is stored and fails
    // later, inside get().
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MusicDetailPresenter get() {
    // Each call makes a fresh presenter. A single shared instance would have to come from a
    // wrapper such as ScopedProvider.
    return new MusicDetailPresenter(repositoryProvider.get(), apiServiceProvider.get());
  }

  public static Factory<MusicDetailPresenter> create(
      javax.inject.Provider<RealmManager> repositoryProvider,
      javax.inject.Provider<YouChatApi> apiServiceProvider) {
    return new MusicDetailPresenterFactory(repositoryProvider, apiServiceProvider);
  }
}
