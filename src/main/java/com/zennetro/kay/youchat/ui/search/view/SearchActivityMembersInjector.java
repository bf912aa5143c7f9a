/*
 * Fills a SearchActivity's injected fields. The BaseActivity part goes through the base injector
 * first, and then the presenter field is set from the provider. A null activity is ignored. Each
 * call asks the provider again, so injecting the same activity twice replaces its presenter.
 */
package com.zennetro.kay.youchat.ui.search.view;

import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.search.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<SearchPresenter> presenterProvider;

  public SearchActivityMembersInjector(MembersInjector<BaseActivity> baseActivityMembersInjector, Provider<SearchPresenter> presenterProvider) {
      assert baseActivityMembersInjector != null;
      this.baseActivityMembersInjector = baseActivityMembersInjector;
      assert presenterProvider != null;
      this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchActivity instance){
      if (instance != null) {
          injectActivity(instance);
      }
  }

  public void injectActivity(SearchActivity searchActivity){
      if (searchActivity != null) {
          this.baseActivityMembersInjector.injectMembers(searchActivity);
          // This direct assignment needs the presenter field to be visible within this package.
          searchActivity.presenter = this.presenterProvider.get();
      }
  }

  public static MembersInjector<SearchActivity> create(MembersInjector<BaseActivity> baseActivityMembersInjector, Provider<SearchPresenter> presenterProvider) {
      return new SearchActivityMembersInjector(baseActivityMembersInjector, presenterProvider);
  }
}
