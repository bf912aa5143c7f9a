package com.fentenix.pay.channel.weixinpay;

/**
 * Holds the callback of the WeChat-H5 payment in progress; the pay SDK sets it before it starts
 * WeixinWapPayActivity.
 */
public class WeixinPayHandler {
    public interface PayCallback {
        void updateOrderID(String orderId);

        void onQueryPrev(String orderId, int payChannel, int retCode, String errorMsg);

        void onOrderFail(String orderId, int retCode, String errorMsg, String payInfo, String viewSchema);

        void onPayFail(String orderId, int retCode, String errorMsg, String payInfo);
    }

    public static PayCallback mCallback;
}
