package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.AbsListView;

import com.ali.fixHelper;

/**
 * Scroll listener that keeps its fragment reachable; onScroll runs repeatedly while the list
 * moves, so work done in it should stay light.
 */
class ConcernFragment$7 implements AbsListView.OnScrollListener {

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{4656, 4657, 4658});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConcernFragment$7(ConcernFragment fragment){
        this.fragment = fragment;
    }
    ConcernFragment fragment;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Nothing is loaded lazily in this list, so a scroll needs no work.
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
