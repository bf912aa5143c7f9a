/*
 * Success callback for the follower list request. It passes the list inside the response, with the
 * load-type number fixed when the callback was created, to the presenter's attached view.
 */
package com.zennetro.kay.youchat.ui.concern.presenter;

import com.zennetro.kay.youchat.bean.FollowPeopleList;

import rx.functions.Action1;

class FollowListSubscriber implements Action1<FollowPeopleList> {
  ConcernPresenter presenter;
  int size;

  FollowListSubscriber(ConcernPresenter presenter, int size) {
    this.presenter = presenter;
    // The activity supplies 11 for a first load and 13 for a further page; showList branches on
    // this value.
    this.size = size;
    }

  @Override
  public void call(FollowPeopleList followPeopleList) {
      // If getList returns null, showList changes nothing.
      ConcernPresenter.getView(presenter).showList(followPeopleList.getList(), size);
    }
}
