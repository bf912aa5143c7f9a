package com.zennetro.kay.youchat.ui.income.exchangehistory.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.ConvertHistory;

import rx.Observer;

/**
 * Observer for one page request. page is the page number captured when the request was made.
 */
class ExchangeHistoryPresenter$1 implements Observer {
    int page;
    ExchangeHistoryPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{8225, 8226, 8227, 8228, 8229});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ExchangeHistoryPresenter$1(ExchangeHistoryPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    public native void onNext(ConvertHistory history);

    @Override
    public native void onCompleted();

    @Override
    public native void onError(Throwable throwable);

    /**
     * Untyped onNext required by Observer; the typed overload above takes ConvertHistory.
     */
    @Override
    public native void onNext(Object value);
}
