package com.zennetro.kay.youchat.ui.search.view;

import android.view.View;

import com.zennetro.kay.youchat.common.DebouncedClickListener;
import com.zennetro.kay.youchat.ui.other.view.OtherActivity;

class ItemClickListener extends DebouncedClickListener {
    SearchResultAdapter adapter;
    int position;

    ItemClickListener(SearchResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Opens OtherActivity for the tapped user's id. The adapter context must be a
     * SearchActivity.
     */
    @Override
    protected void onSafeClick(View v) {
        OtherActivity.launch(this.adapter.context,
                SearchResultAdapter.getData(this.adapter).get(this.position).getUid());
    }
}
