/*
 * Success callback for a follow or unfollow request. It tells the attached view to apply the
 * follow state that the activity recorded before sending; the response object itself is not read.
 */
package com.zennetro.kay.youchat.ui.concern.presenter;

import android.app.Activity;

import com.zennetro.kay.youchat.bean.chat.FollowBean;

import rx.functions.Action1;

class FollowSubscriber implements Action1<FollowBean> {
  ConcernPresenter presenter;
  Activity activity;

  FollowSubscriber(ConcernPresenter presenter, Activity activity) {
    this.presenter = presenter;
    this.activity = activity;
  }

  @Override public void call(FollowBean followBean) {
    ConcernPresenter.getView(presenter).updateFriendStatus();
  }
}
