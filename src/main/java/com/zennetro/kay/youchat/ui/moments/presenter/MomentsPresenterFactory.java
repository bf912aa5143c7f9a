/*
 * Dagger factory that builds a MomentsPresenter from three providers. Nothing is cached: each get
 * calls createPresenter, which asks every provider for its current value and constructs a new
 * presenter, so two calls to get return two different presenters.
 */
package com.zennetro.kay.youchat.ui.moments.presenter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.api.YouChatApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentsPresenterFactory implements Factory {
  private static boolean assertionsOff = false;

  static {
    fixHelper.fixfunc(new int[]{7981, 7982, 7983});
    initAssertions();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  private Provider<YouChatApi> apiProvider;

  private Provider<RealmManager> dataManagerProvider;

  private Provider<Context> contextProvider;

  public static Factory<MomentsPresenter> create(
      Provider<YouChatApi> apiProvider,
      Provider<RealmManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new MomentsPresenterFactory(apiProvider, dataManagerProvider, contextProvider);
  }

  static void initAssertions() {
    assertionsOff = !MomentsPresenterFactory.class.desiredAssertionStatus();
  }

  public MomentsPresenterFactory(
      Provider<YouChatApi> apiProvider,
      Provider<RealmManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    // These are Java assert statements, checked only when assertions are enabled; otherwise a null
    // provider is stored and fails later, in createPresenter.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public MomentsPresenter createPresenter() {
    // The provider order matches the MomentsPresenter constructor: API service, data manager, then
    // context.
    return new MomentsPresenter(apiProvider.get(), dataManagerProvider.get(), contextProvider.get());
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
