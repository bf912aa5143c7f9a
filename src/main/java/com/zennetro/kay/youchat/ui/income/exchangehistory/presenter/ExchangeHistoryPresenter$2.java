/*
 * Second filter in the history request chain: it passes a ConvertHistory only when its status is
 * 1, so responses with any other status reach neither the observer's onNext nor the view.
 */
package com.zennetro.kay.youchat.ui.income.exchangehistory.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.ConvertHistory;

import rx.functions.Func1;

class ExchangeHistoryPresenter$2 implements Func1 {
    int page;
    ExchangeHistoryPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{8053, 8054, 8055});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ExchangeHistoryPresenter$2(ExchangeHistoryPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    public Boolean call(ConvertHistory history) {
        // Runs after the null filter in loadConvertHistory, so history is not null here.
        return history.getStatus() == 1;
    }

    @Override
    public Object call(Object value) {
        return call((ConvertHistory) value);
    }
}
