package com.zennetro.kay.youchat.ui.income.exchange.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

/**
 * Builds ExchangePresenter from two providers. The constructor only stores them and calls neither
 * of them.
 */
public final class ExchangePresenter_Factory
    implements dagger.internal.a_2 {
  private static boolean assertionsOff = false;
  private javax.inject.a_2<YouChatApi> apiServiceProvider;

  private javax.inject.a_2<RealmManager> dataCacheProvider;

  // fixHelper supplies the native method bodies; the SDK check never passes
  static {
    fixHelper.fixfunc(new int[]{8497, 8498, 8499});
    // Runs after fixfunc in the same static block, so assertionsOff is set once each time the
    // class loads.
    initAssertionsOff();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  static void initAssertionsOff() {
    assertionsOff = !ExchangePresenter_Factory.class.desiredAssertionStatus();
  }

  public static dagger.internal.a_2<ExchangePresenter> create(
      javax.inject.a_2<YouChatApi> apiServiceProvider,
      javax.inject.a_2<RealmManager> dataCacheProvider) {
    return new ExchangePresenter_Factory(apiServiceProvider, dataCacheProvider);
  }

  @SuppressWarnings("unchecked")
  public ExchangePresenter_Factory(
      javax.inject.a_2<YouChatApi> apiServiceProvider,
      javax.inject.a_2<RealmManager> dataCacheProvider) {
    // Java skips these checks unless assertions are enabled, so in a normal run a null provider is
    // stored as given.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert dataCacheProvider != null;
    this.dataCacheProvider = dataCacheProvider;
  }

  public native ExchangePresenter a();

  @Override
  public native Object b();
}
