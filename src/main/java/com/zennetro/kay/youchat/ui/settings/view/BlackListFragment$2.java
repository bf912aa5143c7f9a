/*
 * Scroll listener that pages the blacklist: when the list comes to rest with its last row visible,
 * it asks the presenter for the next page with load type 12, which showBlackList appends. The
 * other two callbacks do nothing.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.widget.XListView;

class BlackListFragment$2 implements XListView.XScrollListener {
    BlackListFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{4095, 4096, 4097, 4098});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BlackListFragment$2(BlackListFragment fragment) {
        val$a = fragment;
    }

    @Override
    public void onXScroll(View view) {

    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * With an empty list getLastVisiblePosition is -1 and getCount() - 1 is also -1, so without
     * the count check an empty list would request a page.
     */
    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Reaching the last row asks for the next page, which is appended (load type 12).
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && absListView.getCount() > 0
                && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
            // access$3400 returns page and then increments it: after the first load page is 2, so
            // this requests page 2 and leaves 3 for the next request.
            val$a.presenter.loadFollowPeople(val$a.getActivity(), val$a, 12, BlackListFragment.access$3400(val$a));
        }
    }
}
