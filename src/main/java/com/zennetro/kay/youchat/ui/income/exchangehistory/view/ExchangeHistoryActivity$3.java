/*
 * Makes the empty/error layout visible; showEmptyView posts it to that layout, so the change runs
 * on the UI thread after the work already queued there.
 */
package com.zennetro.kay.youchat.ui.income.exchangehistory.view;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import android.view.View;

class ExchangeHistoryActivity$3 implements Runnable {
    ExchangeHistoryActivity activity;

    static {
        fixHelper.fixfunc(new int[]{620, 621});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    ExchangeHistoryActivity$3(ExchangeHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.rl_empty_view.setVisibility(View.VISIBLE);
    }
}
