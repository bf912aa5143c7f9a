/*
 * Turns the grid's pull gestures into loads for a HideFragment. Pull-down logs the current time
 * and reloads page 1 in mode 13. Pull-up asks for the fragment's stored page in mode 12. It
 * reaches the fragment's private members only through HideFragment's static accessors.
 */
package com.zennetro.kay.youchat.ui.main.view;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.GridView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.widget.XGridView.PullToRefreshBase;
import com.zennetro.kay.youchat.common.LogUtil;

class HideFragmentRefreshListener implements PullToRefreshBase.OnRefreshListener<GridView> {
    HideFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{6786, 6787, 6788});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HideFragmentRefreshListener(HideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> pullToRefreshBase) {
        LogUtil.logDebug("refresh: " + HideFragment.currentTimeOf(fragment));
        HideFragment.loadLiveRoomsOf(fragment, 1, 13);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> pullToRefreshBase) {
        // Reads page at the moment of the pull: after a reload it is 2, so the first pull-up
        // requests page 2, and if that returns rooms the next pull-up asks for 3.
        HideFragment.loadLiveRoomsOf(fragment, HideFragment.pageOf(fragment), 12);
    }
}
