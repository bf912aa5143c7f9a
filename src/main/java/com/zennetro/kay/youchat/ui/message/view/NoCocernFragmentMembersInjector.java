/*
 * Fills a NoCocernFragment's dependencies: the base TFragment injector runs on it first, then its
 * presenter field gets a value from the presenter provider. When assertions are enabled for this
 * class, the constructor rejects a null injector or provider with AssertionError; injectMembers is
 * the untyped entry point that casts and delegates.
 */
package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jalnolia.uikit.common.fragment.TFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoCocernFragmentMembersInjector implements MembersInjector {
  /**
   * True when assertions are disabled for this class; the constructor then skips both null checks.
   */
  private static boolean assertionsOff = false;

  static {
    fixHelper.fixfunc(new int[]{5069, 5070, 5071});
    initAssertions();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  private MembersInjector<TFragment> fragmentInjector;
  private Provider<NoConcernPresenter> presenterProvider;

  public static MembersInjector<NoCocernFragment> create(
      MembersInjector<TFragment> fragmentInjector,
      Provider<NoConcernPresenter> presenterProvider) {
    return new NoCocernFragmentMembersInjector(fragmentInjector, presenterProvider);
  }

  static void initAssertions() {
    // Runs from the static initializer, before any constructor, so the flag is already set when
    // the checks read it.
    assertionsOff = !NoCocernFragmentMembersInjector.class.desiredAssertionStatus();
  }

  public NoCocernFragmentMembersInjector(MembersInjector<TFragment> fragmentInjector,
      Provider<NoConcernPresenter> presenterProvider) {
    if (!assertionsOff && fragmentInjector == null) {
      throw new AssertionError();
    }
    this.fragmentInjector = fragmentInjector;
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  public void injectFragment(NoCocernFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned after the base injection, so any base-class step cannot overwrite
    // it.
    fragmentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument of another type throws ClassCastException; null passes the cast and is rejected
    // by the null check in injectFragment.
    injectFragment((NoCocernFragment) instance);
  }
}
