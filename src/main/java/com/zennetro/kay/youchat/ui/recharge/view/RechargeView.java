/*
 * Callbacks PayPresenter makes into the recharge screen.
 */
package com.zennetro.kay.youchat.ui.recharge.view;

public interface RechargeView {
    void updateDiamondCount(String count);

    void hideLoading();

    void startPingppPayment(String pingppCharge);

}
