/*
 * Injects an OtherActivity's dependencies. injectMembers rejects null and casts the instance, the
 * BaseActivity injector then fills the inherited members, and finally the presenter field is set
 * from the provider. Both collaborators are fixed once, through create or the constructor, and
 * reused for every injection. Their null checks run only when assertions are enabled for this
 * class.
 */
package com.zennetro.kay.youchat.ui.other.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.other.presenter.OtherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherActivity_MembersInjector implements MembersInjector {

  static {
    fixHelper.fixfunc(new int[]{3964, 3965, 3966});
    initAssertions();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Runs first on every injection, so inherited members are set before the presenter.
   */
  private MembersInjector<BaseActivity> baseMembersInjector;

  private Provider<OtherPresenter> presenterProvider;

  private static boolean assertionsOff =
      !OtherActivity_MembersInjector.class.desiredAssertionStatus();

  static void initAssertions() {
    assertionsOff = !OtherActivity_MembersInjector.class.desiredAssertionStatus();
  }

  public static MembersInjector<OtherActivity> create(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<OtherPresenter> presenterProvider) {
    return new OtherActivity_MembersInjector(baseMembersInjector, presenterProvider);
  }


  public OtherActivity_MembersInjector(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<OtherPresenter> presenterProvider) {
    // assertionsOff is true unless assertions are enabled, so by default a null argument is stored
    // as is and fails only later, on the first injection.
    if (!assertionsOff) {
      if (baseMembersInjector == null) {
        throw new NullPointerException();
      }
    }
    this.baseMembersInjector = baseMembersInjector;
    if (!assertionsOff) {
      if (presenterProvider == null) {
        throw new NullPointerException();
      }
    }
    this.presenterProvider = presenterProvider;
  }

  public void injectOtherActivity(OtherActivity instance) {
    baseMembersInjector.injectMembers(instance);
    // Each injection asks the provider again rather than caching a presenter in this class.
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Any argument that is not an OtherActivity fails here with ClassCastException.
    injectOtherActivity((OtherActivity) instance);
  }
}
