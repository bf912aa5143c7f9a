/*
 * Fills the dependency fields of a SearchMusic screen. A component builds it through create with a
 * base injector and two providers. Each injectSearchMusic call first runs the base-activity
 * injector on the instance and then takes one value from each provider into its field. Whether
 * those values are shared or fresh depends on the providers passed in.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.music.presenter.MusicListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMusicMembersInjector implements MembersInjector {
  private MembersInjector<BaseActivity> baseActivityInjector;
  private Provider<MusicDataAdapter> presenterProvider;
  private Provider<MusicListPresenter> serviceProvider;
  private static boolean assertionsOff;

  static {
    fixHelper.fixfunc(new int[] { 3419, 3420, 3421 });
    initAssertions();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Entry point for the raw MembersInjector interface. An object that is not a SearchMusic throws
   * ClassCastException here, before any field is touched.
   */
  @Override
  public void injectMembers(Object target) {
    injectSearchMusic((SearchMusic) target);
  }

  static void initAssertions() {
    assertionsOff = !SearchMusicMembersInjector.class.desiredAssertionStatus();
  }

  public static MembersInjector<SearchMusic> create(MembersInjector<BaseActivity> _baseActivityInjector, Provider<MusicDataAdapter> _presenterProvider, Provider<MusicListPresenter> _serviceProvider)
  {
    return new SearchMusicMembersInjector(_baseActivityInjector, _presenterProvider, _serviceProvider);
  }

  /**
   * The assert checks run only when assertions are enabled. Otherwise a null argument is stored
   * and fails later, at injection.
   */
  public SearchMusicMembersInjector(MembersInjector<BaseActivity> _baseActivityInjector, Provider<MusicDataAdapter> _presenterProvider, Provider<MusicListPresenter> _serviceProvider)
  {
    assert (_baseActivityInjector != null);
    this.baseActivityInjector = _baseActivityInjector;
    assert (_presenterProvider != null);
    this.presenterProvider = _presenterProvider;
    assert (_serviceProvider != null);
    this.serviceProvider = _serviceProvider;
  }

  /**
   * Null is rejected up front, so no injector or provider is called. presenterProvider fills
   * musicDataAdapter and serviceProvider fills presenter, matching their declared types.
   */
  public void injectSearchMusic(SearchMusic instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseActivityInjector.injectMembers(instance);
    instance.musicDataAdapter = presenterProvider.get();
    instance.presenter = serviceProvider.get();
  }
}
