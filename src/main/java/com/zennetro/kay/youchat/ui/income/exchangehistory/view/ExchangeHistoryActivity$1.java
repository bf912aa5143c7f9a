/*
 * Scroll listener that pages the history list: when scrolling stops with the last row visible, it
 * advances the activity's page counter and asks the presenter for that page.
 */
package com.zennetro.kay.youchat.ui.income.exchangehistory.view;

import a.does.not.Exists2;

import android.os.Build;
import android.widget.AbsListView;

import com.ali.fixHelper;

class ExchangeHistoryActivity$1 implements AbsListView.OnScrollListener {
    ExchangeHistoryActivity activity;

    static {
        fixHelper.fixfunc(new int[]{226, 227, 228});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    ExchangeHistoryActivity$1(ExchangeHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // At rest on the last row the next page is asked for.
        if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
                && view.getLastVisiblePosition() == view.getCount() - 1) {
            // The counter must change before it is read: with currentPage 1 it becomes 2, and page
            // 2 is requested. Without the increment the page already shown would be fetched again.
            ExchangeHistoryActivity.access$3000(activity);
            activity.presenter.loadConvertHistory(ExchangeHistoryActivity.access$2600(activity));
        }
    }
}
