/*
 * Forwards clicks on the back button, which SearchActivityUnbinder wires up, to
 * SearchActivity.onClick. The Butter Knife base class drops clicks that arrive before it
 * re-enables itself on the main thread.
 */
package com.zennetro.kay.youchat.ui.search.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchActivityClickListener extends DebouncingOnClickListener {
    SearchActivity activity;
    SearchActivityUnbinder unbinder;

    SearchActivityClickListener(SearchActivityUnbinder unbinder, SearchActivity activity) {
        this.unbinder = unbinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
