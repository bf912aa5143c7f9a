/*
 * Fills the presenter field of an AlbumsActivity. injectMembers first runs the injector given for
 * BaseActivity, then assigns a presenter from the provider. create and the constructor take both
 * collaborators, and their null checks run only when assertions are enabled for this class.
 */
package com.zennetro.kay.youchat.ui.albums.view;

import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.albums.presenter.AlbumsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumsActivity_MembersInjector implements MembersInjector<AlbumsActivity> {
  private static boolean assertionsOff = false;
  private MembersInjector<BaseActivity> baseMembersInjector;
  private Provider<AlbumsPresenter> presenterProvider;

  static {
    initAssertions();
  }

  static void initAssertions() {
    // Computed once when the class loads; with assertions disabled, the constructor accepts null
    // arguments without complaint.
    assertionsOff = !AlbumsActivity_MembersInjector.class.desiredAssertionStatus();
  }
  
  public static MembersInjector<AlbumsActivity> create(
      MembersInjector<BaseActivity> baseMembersInjector, Provider<AlbumsPresenter> presenterProvider) {
    return new AlbumsActivity_MembersInjector(baseMembersInjector, presenterProvider);
  }
  
  public AlbumsActivity_MembersInjector(
      MembersInjector<BaseActivity> baseMembersInjector, Provider<AlbumsPresenter> presenterProvider) {
    if (!assertionsOff && baseMembersInjector == null) {
      throw new AssertionError();
    }
    this.baseMembersInjector = baseMembersInjector;
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AlbumsActivity instance) {
    if (instance == null) {
      throw new IllegalArgumentException("Cannot inject members into a null reference");
    }
    baseMembersInjector.injectMembers(instance);
    // Calls the provider on every injection; with the component's ScopedProvider this yields the
    // same presenter each time.
    instance.presenter = presenterProvider.get();
  }
}
