package com.zennetro.kay.youchat.ui.search.view;

import android.view.View;

import com.zennetro.kay.youchat.common.DebouncedClickListener;

class ItemClickListener extends DebouncedClickListener {
    SearchResultAdapter adapter;
    int position;

    ItemClickListener(SearchResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Opens PersonInfoActivityV3_1 for the tapped user's id. The adapter context must be a
     * SearchActivity.
     */
    @Override
    protected void onSafeClick(View v) {
        ((SearchActivity) this.adapter.context).startActivity(U.cIntent(this.adapter.context, PersonInfoActivityV3_1.class,
                SearchResultAdapter.getData(this.adapter).get(this.position).getUserId()));
    }
}
