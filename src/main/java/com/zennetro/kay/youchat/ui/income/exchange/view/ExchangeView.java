/*
 * The one callback ExchangePresenter uses to push fresh balances to the screen.
 */
package com.zennetro.kay.youchat.ui.income.exchange.view;

public interface ExchangeView {

    void showBalance(String bill, String changeMoney);
}
