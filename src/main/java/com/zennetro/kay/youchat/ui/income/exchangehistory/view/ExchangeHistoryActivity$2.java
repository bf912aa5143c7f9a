/*
 * Click listener for the title bar's back control; it finishes the activity, whose onDestroy then
 * cancels the presenter's requests.
 */
package com.zennetro.kay.youchat.ui.income.exchangehistory.view;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ExchangeHistoryActivity$2 implements View.OnClickListener {
    ExchangeHistoryActivity activity;

    static {
        fixHelper.fixfunc(new int[]{589, 590});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    ExchangeHistoryActivity$2(ExchangeHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
