/*
 * Sets the activity's injected fields: BaseActivity's injector runs first, then the presenter
 * field is filled from the provider the component passes in.
 */
package com.zennetro.kay.youchat.ui.income.exchangediamond.view;

import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.income.exchangediamond.presenter.ExchangeDiamondsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeDiamondsActivity_MembersInjector
    implements MembersInjector<ExchangeDiamondsActivity> {
  private MembersInjector<BaseActivity> baseMembersInjector;

  private Provider<ExchangeDiamondsPresenter> presenterProvider;

  public static MembersInjector<ExchangeDiamondsActivity> create(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<ExchangeDiamondsPresenter> presenterProvider) {
    return new ExchangeDiamondsActivity_MembersInjector(baseMembersInjector, presenterProvider);
  }

  /**
   * Null instances are rejected up front. Each call asks the provider again, so with the presenter
   * factory every injection gets a new presenter.
   */
  @Override
  public void injectMembers(ExchangeDiamondsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseMembersInjector.injectMembers(instance);
    // Writes the field directly, which works because presenter is package-private and this class
    // shares its package.
    instance.presenter = presenterProvider.get();
  }

  public ExchangeDiamondsActivity_MembersInjector(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<ExchangeDiamondsPresenter> presenterProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
}
