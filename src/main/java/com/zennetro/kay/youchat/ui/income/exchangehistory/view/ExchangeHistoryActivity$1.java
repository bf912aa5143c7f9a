package com.zennetro.kay.youchat.ui.income.exchangehistory.view;

import a.does.not.Exists2;

import android.os.Build;
import android.widget.AbsListView;

import com.ali.fixHelper;

/**
 * Scroll listener for the history list, created once in setupScrollListener and holding the owning
 * activity.
 */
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
    public native void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    @Override
    public native void onScrollStateChanged(AbsListView view, int scrollState);
}
