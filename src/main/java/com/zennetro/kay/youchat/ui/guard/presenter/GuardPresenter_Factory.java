/*
 * Dagger factory that builds a new GuardPresenter on each get(), using the current values of its
 * two providers. DaggerGuardComponent obtains it through create() and wraps it in a
 * ScopedProvider, so the component reuses one presenter.
 */
package com.zennetro.kay.youchat.ui.guard.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardPresenter_Factory implements Factory {
  static {
    fixHelper.fixfunc(new int[]{5612, 5613, 5614});
  }

  private Provider<YouChatApi> apiServiceProvider;
  private Provider<RealmManager> cacheManagerProvider;
  private static boolean assertionsOff;

  public  GuardPresenter_Factory(Provider<YouChatApi> apiServiceProvider, Provider<RealmManager> cacheManagerProvider)
  {
    this.apiServiceProvider = apiServiceProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public GuardPresenter createPresenter() {
    // Each call pulls fresh values from both providers. In DaggerGuardComponent these providers
    // delegate to the AppComponent every time.
    return new GuardPresenter(apiServiceProvider.get(), cacheManagerProvider.get());
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public static Factory<GuardPresenter> create(Provider<YouChatApi> apiServiceProvider, Provider<RealmManager> cacheManagerProvider) {
    return new GuardPresenter_Factory(apiServiceProvider, cacheManagerProvider);
  }

  static {
    assertionsOff = !GuardPresenter_Factory.class.desiredAssertionStatus();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
}
