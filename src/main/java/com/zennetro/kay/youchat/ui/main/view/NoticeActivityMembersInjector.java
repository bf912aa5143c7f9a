/*
 * Fills the injected fields of a NoticeActivity. The base activity injector runs first, then a
 * LiveRoomPresenter from the provider goes into the activity's presenter field. create builds a
 * new injector, and injectMembers casts and delegates to injectActivity.
 */
package com.zennetro.kay.youchat.ui.main.view;

import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.main.live.LiveRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeActivityMembersInjector implements MembersInjector {
  private MembersInjector<BaseActivity> baseActivityInjector;

  private Provider<LiveRoomPresenter> presenterProvider;

  /**
   * The asserts only run with Java assertions enabled; otherwise a null dependency fails later, at
   * injection.
   */
  public NoticeActivityMembersInjector(MembersInjector<BaseActivity> baseActivityInjector, Provider<LiveRoomPresenter> presenterProvider) {
    assert baseActivityInjector != null;
    this.baseActivityInjector = baseActivityInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    assert instance instanceof NoticeActivity;
    injectActivity((NoticeActivity) instance);
  }

  public void injectActivity(NoticeActivity instance) {
    baseActivityInjector.injectMembers(instance);
    // Set after the base injection, from one get() per activity.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<NoticeActivity> create(MembersInjector<BaseActivity> baseActivityInjector, Provider<LiveRoomPresenter> presenterProvider) {
    return new NoticeActivityMembersInjector(baseActivityInjector, presenterProvider);
  }
}
