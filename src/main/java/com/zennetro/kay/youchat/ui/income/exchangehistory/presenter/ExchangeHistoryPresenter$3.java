/*
 * First filter in the history request chain: it drops null responses, so the status filter and the
 * observer after it only receive a ConvertHistory object.
 */
package com.zennetro.kay.youchat.ui.income.exchangehistory.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.ConvertHistory;

import rx.functions.Func1;

class ExchangeHistoryPresenter$3 implements Func1 {
    int page;
    ExchangeHistoryPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{8101, 8102, 8103});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ExchangeHistoryPresenter$3(ExchangeHistoryPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    public Boolean call(ConvertHistory history) {
        return history != null;
    }

    @Override
    public Object call(Object value) {
        // Untyped Func1 entry point; it casts and delegates, so a value of another type would
        // throw ClassCastException.
        return call((ConvertHistory) value);
    }
}
