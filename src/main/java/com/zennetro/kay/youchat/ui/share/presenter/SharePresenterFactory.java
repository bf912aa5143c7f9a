/*
 * Each get call builds a new SharePresenter, pulling one value from the API provider and one from
 * the Realm provider. Whether those values are shared across presenters depends on the providers
 * passed to create.
 */
package com.zennetro.kay.youchat.ui.share.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SharePresenter built from the API and Realm providers.
 */
public final class SharePresenterFactory implements Factory {
  private Provider<YouChatApi> repositoryProvider;

  private Provider<RealmManager> dataManagerProvider;

  private static boolean assertionsOff = false;

  // Registers the native implementations of this class's methods.
  static {
    fixHelper.fixfunc(new int[]{10576, 10577, 10578});
    initAssertions();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  static void initAssertions() {
    assertionsOff = !SharePresenterFactory.class.desiredAssertionStatus();
  }

  /**
   * Static entry point used by DaggerShareComponent, which passes in its YouChatApi and
   * RealmManager providers.
   */
  public static Factory<SharePresenter> create(
      Provider<YouChatApi> repositoryProvider, Provider<RealmManager> dataManagerProvider) {
    return new SharePresenterFactory(repositoryProvider, dataManagerProvider);
  }

  public SharePresenterFactory(Provider<YouChatApi> repositoryProvider,
                  Provider<RealmManager> dataManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public SharePresenter newInstance() {
    // The providers are queried in argument order, API first, on every call. No instance is
    // cached, so a caller that wants a single presenter must keep the one it gets.
    return new SharePresenter(repositoryProvider.get(), dataManagerProvider.get());
  }
}
