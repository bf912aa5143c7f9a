/*
 * Serves as the error callback of the follow request in SearchPresenter.followUser. The throwable
 * goes unused, and having a callback keeps RxJava from raising OnErrorNotImplementedException.
 */
package com.zennetro.kay.youchat.ui.search.presenter;

import rx.functions.Action1;

class FollowErrorAction implements Action1<Throwable> {
    SearchPresenter presenter;

    FollowErrorAction(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
    }
}
