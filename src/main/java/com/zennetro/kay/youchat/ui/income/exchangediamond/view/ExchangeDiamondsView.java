/*
 * Callbacks the exchange presenter uses to drive its screen; ExchangeDiamondsActivity implements
 * them.
 */
package com.zennetro.kay.youchat.ui.income.exchangediamond.view;

import com.zennetro.kay.youchat.bean.ProductInfo;

import java.util.List;

public interface ExchangeDiamondsView {
    void showProducts(List<ProductInfo> products);
    void showToast(String msg);
    void showBills(String bill);
    void showError();
}
