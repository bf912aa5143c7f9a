/*
 * Builds ExchangeHistoryPresenter instances from an API provider and a Realm provider.
 * DaggerExchangeHistoryComponent creates it with its two providers and hands it to the activity's
 * members injector, which calls get once per injection.
 */
package com.zennetro.kay.youchat.ui.income.exchangehistory.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeHistoryPresenter_Factory
  implements Factory
{
  private static boolean $assertionsOff = false;
  private Provider<YouChatApi> apiServiceProvider;
  private Provider<RealmManager> dataStoreProvider;

  static
  {
    fixHelper.fixfunc(new int[]{9031, 9032, 9033});
    __clinit__();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  static void __clinit__()
  {
    $assertionsOff = !ExchangeHistoryPresenter_Factory.class.desiredAssertionStatus();
  }

  public ExchangeHistoryPresenter_Factory(Provider<YouChatApi> apiServiceProvider, Provider<RealmManager> dataStoreProvider)
  {
    this.apiServiceProvider = apiServiceProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * The providers are stored, not called, so creating the factory does not touch the AppComponent
   * yet.
   */
  public static Factory<ExchangeHistoryPresenter> create(Provider<YouChatApi> apiServiceProvider, Provider<RealmManager> dataStoreProvider)
  {
    return new ExchangeHistoryPresenter_Factory(apiServiceProvider, dataStoreProvider);
  }

  public ExchangeHistoryPresenter getPresenter() {
    // A new presenter is built on each call, pulling values from both providers; callers that need
    // a single presenter must keep the result.
    return new ExchangeHistoryPresenter(apiServiceProvider.get(), dataStoreProvider.get());
  }

  @Override
  public Object get() {
    return getPresenter();
  }
}
