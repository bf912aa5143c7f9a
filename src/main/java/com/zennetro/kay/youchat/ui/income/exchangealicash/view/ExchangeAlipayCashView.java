/*
 * Callbacks the presenter uses to show the option list, toast messages, updated bills and a
 * request-error state.
 */
package com.zennetro.kay.youchat.ui.income.exchangealicash.view;

import com.zennetro.kay.youchat.bean.AlipayExchangeCashBean;

import java.util.List;

public interface ExchangeAlipayCashView {
    void showCashList(List<AlipayExchangeCashBean> list);

    void showToast(String toast);

    void showBills(String bills);

    void showRequestError();
}
