/*
 * Builds ExchangePresenter instances from two providers. Every get() call creates a new presenter
 * and pulls fresh values from both providers, so a caller that needs one shared presenter must
 * keep it itself.
 */
package com.zennetro.kay.youchat.ui.income.exchange.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;

public final class ExchangePresenter_Factory
    implements dagger.internal.Factory {
  private static boolean assertionsOff = false;
  private javax.inject.Provider<YouChatApi> apiServiceProvider;

  private javax.inject.Provider<RealmManager> dataCacheProvider;

  // fixHelper supplies the native method bodies; the SDK check never passes
  static {
    fixHelper.fixfunc(new int[]{8497, 8498, 8499});
    initAssertionsOff();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * True when assertions are disabled for this class, which is the default unless the runtime
   * enables them.
   */
  static void initAssertionsOff() {
    assertionsOff = !ExchangePresenter_Factory.class.desiredAssertionStatus();
  }

  public static dagger.internal.Factory<ExchangePresenter> create(
      javax.inject.Provider<YouChatApi> apiServiceProvider,
      javax.inject.Provider<RealmManager> dataCacheProvider) {
    return new ExchangePresenter_Factory(apiServiceProvider, dataCacheProvider);
  }

  @SuppressWarnings("unchecked")
  public ExchangePresenter_Factory(
      javax.inject.Provider<YouChatApi> apiServiceProvider,
      javax.inject.Provider<RealmManager> dataCacheProvider) {
    // These checks run only with assertions enabled; otherwise a null provider is accepted here
    // and fails later in createPresenter.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert dataCacheProvider != null;
    this.dataCacheProvider = dataCacheProvider;
  }

  public ExchangePresenter createPresenter() {
    return new ExchangePresenter(apiServiceProvider.get(), dataCacheProvider.get());
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
