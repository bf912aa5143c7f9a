/*
 * Error callback subscribed alongside a follow request; it holds the presenter it was created for.
 */
package com.zennetro.kay.youchat.ui.concern.presenter;

import rx.functions.Action1;

class FollowErrorSubscriber implements Action1<Throwable> {
  ConcernPresenter presenter;

  FollowErrorSubscriber(ConcernPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Throwable throwable) {

  }
}
