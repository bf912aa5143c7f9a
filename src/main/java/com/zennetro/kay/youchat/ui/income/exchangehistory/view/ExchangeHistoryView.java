/*
 * Callbacks the presenter's observer uses to update the history screen with rows and a
 * replace-or-append flag, the empty view, and the total text.
 */
package com.zennetro.kay.youchat.ui.income.exchangehistory.view;

import com.zennetro.kay.youchat.bean.ConvertHistory;

import java.util.List;

public interface ExchangeHistoryView {
	public abstract void showEmptyView();

	public abstract void showHistory(List<ConvertHistory.ListBean> list,
			boolean flag);

	public abstract void showTotal(String s);
}
