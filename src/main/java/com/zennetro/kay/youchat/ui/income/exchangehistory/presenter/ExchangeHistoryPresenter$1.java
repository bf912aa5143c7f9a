/*
 * Receives the result of one history-page request on the main thread and turns it into view calls,
 * remembering which page it asked for. The page number decides whether rows replace or extend the
 * list and whether the empty view appears. An error shows the empty view only when page 1 failed.
 */
package com.zennetro.kay.youchat.ui.income.exchangehistory.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.ConvertHistory;

import rx.Observer;
import com.zennetro.kay.youchat.ui.income.exchangehistory.view.ExchangeHistoryView;
import java.util.List;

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

    public void onNext(ConvertHistory history) {
        // The view is read on each callback; if none was attached the result is dropped.
        ExchangeHistoryView view = ExchangeHistoryPresenter.access$2600(presenter);
        if (view == null) {
            return;
        }
        List<ConvertHistory.ListBean> list = history.getList();
        // The first page replaces the rows; later pages are added below them.
        if (list != null && !list.isEmpty()) {
            view.showHistory(list, page == 1);
        } else if (page == 1) {
            view.showEmptyView();
        }
        // The total is updated whenever the response carries one, even on an empty page.
        if (history.getTotal() != null) {
            view.showTotal(history.getTotal());
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
        ExchangeHistoryView view = ExchangeHistoryPresenter.access$2600(presenter);
        // A failed later page leaves the rows already loaded on screen.
        if (view != null && page == 1) {
            view.showEmptyView();
        }
    }

    @Override
    public void onNext(Object value) {
        // Untyped Observer entry point; it casts and delegates to the typed onNext.
        onNext((ConvertHistory) value);
    }
}
