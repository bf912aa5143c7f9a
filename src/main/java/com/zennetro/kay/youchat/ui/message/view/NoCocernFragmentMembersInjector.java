package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jalnolia.uikit.common.fragment.TFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for NoCocernFragment. It combines the TFragment injector for inherited
 * fields with presenterProvider for the MessagePresenter.
 */
public final class NoCocernFragmentMembersInjector implements MembersInjector {
  private static boolean assertionsOff = false;

  static {
    fixHelper.fixfunc(new int[]{5069, 5070, 5071});
    // Runs in the static initializer so assertionsOff is set before any instance exists.
    initAssertions();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  private MembersInjector<TFragment> fragmentInjector;
  private Provider<MessagePresenter> presenterProvider;

  /**
   * Factory entry for generated components. It returns the injector typed for NoCocernFragment.
   */
  public static MembersInjector<NoCocernFragment> create(
      MembersInjector<TFragment> fragmentInjector,
      Provider<MessagePresenter> presenterProvider) {
    return new NoCocernFragmentMembersInjector(fragmentInjector, presenterProvider);
  }

  /**
   * Java leaves assertions off unless they are enabled, so assertionsOff is normally true.
   */
  static void initAssertions() {
    assertionsOff = !NoCocernFragmentMembersInjector.class.desiredAssertionStatus();
  }

  public NoCocernFragmentMembersInjector(MembersInjector<TFragment> fragmentInjector,
      Provider<MessagePresenter> presenterProvider) {

  }

  public native void injectFragment(NoCocernFragment instance);

  @Override
  public native void injectMembers(Object instance);
}
