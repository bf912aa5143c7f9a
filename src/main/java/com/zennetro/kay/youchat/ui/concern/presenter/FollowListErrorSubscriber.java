/*
 * Error callback for the follower list request. Any failure becomes a showError call on the
 * presenter's view, which is read at call time and so must already be attached.
 */
package com.zennetro.kay.youchat.ui.concern.presenter;

import rx.functions.Action1;

class FollowListErrorSubscriber implements Action1<Throwable> {
  ConcernPresenter presenter;

  FollowListErrorSubscriber(ConcernPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Throwable throwable) {
    ConcernPresenter.getView(presenter).showError();
    }
}
