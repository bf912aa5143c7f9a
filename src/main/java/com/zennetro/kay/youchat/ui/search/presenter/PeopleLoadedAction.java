/*
 * Hands one page of searched users to the presenter's view, together with the page number captured
 * when the request began.
 */
package com.zennetro.kay.youchat.ui.search.presenter;

import com.zennetro.kay.youchat.bean.FollowPeopleList;

import rx.functions.Action1;

class PeopleLoadedAction implements Action1<FollowPeopleList> {
    SearchPresenter presenter;
    int page = 0;

    PeopleLoadedAction(SearchPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void call(FollowPeopleList data) {
        // The view is read when the callback runs, so attachView must have run by then. A null
        // reply is dropped.
        if (data != null) {
            SearchPresenter.getView(presenter).showUsers(data.getList(), page);
        }
    }
}
