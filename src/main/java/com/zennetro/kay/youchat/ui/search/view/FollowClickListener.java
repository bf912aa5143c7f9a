package com.zennetro.kay.youchat.ui.search.view;

import android.view.View;

class FollowClickListener implements View.OnClickListener {
    SearchResultAdapter adapter;
    SearchResultAdapter.ViewHolder holder;
    int position;

    FollowClickListener(SearchResultAdapter adapter, int position, SearchResultAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The flag is "0" (unfollow) when the user's friend value is 1, otherwise "1" (follow);
        // "2" would put the user on the blacklist. The cast needs the adapter's context to be a
        // SearchActivity.
        String flag = "1";
        if (SearchResultAdapter.getData(this.adapter).get(this.position).getFriend() == 1) {
            flag = "0";
        }
        ((SearchActivity) this.adapter.context).followUser(SearchResultAdapter.getData(this.adapter).get(this.position).getUid(), flag);
    }
}
