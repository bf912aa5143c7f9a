/*
 * Dagger members injector for ReviewedFragment. injectMembers first runs the BaseFragment injector
 * on the instance and then sets the package-visible presenter field from the provider, so the base
 * class fields are filled first. create is the static factory taking the same two dependencies. A
 * null instance throws NullPointerException. The asserts in the constructor only check anything
 * when assertions are enabled.
 */
package com.zennetro.kay.youchat.ui.main.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.main.live.LiveRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewedFragmentInjector implements MembersInjector<ReviewedFragment> {
  private MembersInjector<BaseFragment> fragmentInjector;
  private Provider<LiveRoomPresenter> presenterProvider;

  static {
    fixHelper.fixfunc(new int[]{8302, 8303, 8304});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public ReviewedFragmentInjector(
      MembersInjector<BaseFragment> fragmentInjector,
      Provider<LiveRoomPresenter> presenterProvider) {
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ReviewedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(instance);
    // get() is called on every injection. Whether each fragment gets its own presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ReviewedFragment> create(
      MembersInjector<BaseFragment> fragmentInjector,
      Provider<LiveRoomPresenter> presenterProvider) {
    return new ReviewedFragmentInjector(fragmentInjector, presenterProvider);
  }
}
