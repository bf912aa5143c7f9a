/*
 * Handles a successful follow or unfollow reply from SearchPresenter.followUser by showing the
 * server's message as a toast in the activity that was passed in.
 */
package com.zennetro.kay.youchat.ui.search.presenter;

import android.app.Activity;
import android.widget.Toast;

import com.zennetro.kay.youchat.bean.chat.FollowBean;

import rx.functions.Action1;

class FollowSuccessAction implements Action1<FollowBean> {
    Activity activity;
    SearchPresenter presenter;

    FollowSuccessAction(SearchPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void call(FollowBean data) {
        // This runs on the main thread because of observeOn, which the Toast needs. A null reply
        // shows nothing.
        if (data != null) {
            Toast.makeText(this.activity, data.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
