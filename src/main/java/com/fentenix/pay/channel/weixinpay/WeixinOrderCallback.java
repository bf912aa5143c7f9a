/*
 * Turns the server's answer to a WeChat order request into the next step of the wap pay page.
 * onCallback drops the answer once the activity is finishing and otherwise passes it to
 * handleOrderResponse. That method records the order id with the pay callback and logs a
 * statistics event, then branches on the return code. Code 0 with a URL either opens WeChat
 * directly or loads the page in the web view and arms the delayed close. Codes 6110 and 6111
 * report a previous-order query, and other codes report an order failure. A null answer, missing
 * pay parameters, bad JSON or any exception closes the page through finishActivity.
 */
package com.fentenix.pay.channel.weixinpay;

import android.os.Message;
import android.text.TextUtils;

import com.fentenix.interfaces.AbstractAsyncTask;
import com.fentenix.interfaces.bean.PayConfigHelper;
import com.fentenix.interfaces.bean.PayInfoBean;
import com.fentenix.interfaces.network.protocol.response.OrderMsgResponse;
import com.fentenix.utils.LogUtils;
import com.fentenix.utils.StatUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class WeixinOrderCallback implements AbstractAsyncTask.Callback {
    final WeixinWapPayActivity activity;
    WeixinOrderCallback(WeixinWapPayActivity context) {
        activity = context;
    }

    @Override
    public void onCallback(Object msg) {
            // A page closed before the order answered has told the pay SDK already.
            if (activity.isFinishing()) {
                return;
            }
            OrderMsgResponse resp = (OrderMsgResponse) msg;
            handleOrderResponse(resp);
    }

    public void handleOrderResponse(OrderMsgResponse resp) {
        if (resp == null) {
            LogUtils.debug(WeixinWapPayActivity.TAG, "resp is null ");
            activity.finishActivity();
            return;
        }
        try {
            LogUtils.info(WeixinWapPayActivity.TAG, "" + " -------------order id : " + resp.OrderID);
            LogUtils.info(WeixinWapPayActivity.TAG, "++++++++++++++" + "code :" + resp.getRetCode());
            LogUtils.info(WeixinWapPayActivity.TAG, "++++++++++++++" + "PayParam :" + resp.getPayParam());
            LogUtils.info(WeixinWapPayActivity.TAG, "++++++++++++++" + "PayChannel :" + resp.getPayChannel_child());
            if (!TextUtils.isEmpty(resp.getOrderID())) {
                // Only a non-empty id replaces orderId, so a blank id keeps the activity's earlier
                // value, which onOrderFail below then reports.
                activity.orderId = resp.getOrderID();
                WeixinPayHandler.mCallback.updateOrderID(activity.orderId);
            }

            HashMap<String, String> statistics = new HashMap<String, String>();
            statistics.put("code", "" + resp.getRetCode());
            // An empty fee id tags the statistics event as a recharge, and any other fee id tags
            // it as a pay.
            if (TextUtils.isEmpty(activity.payOrder.getFeeID())) {
                statistics.put("PayType", "recharge");
            } else {
                statistics.put("PayType", "pay");
            }
            StatUtils.onEvent("wechatpay_interface", statistics);

            if (resp.getRetCode() == 0) {
                if (TextUtils.isEmpty(resp.getPayParam())) {
                    activity.finishActivity();
                } else {
                    activity.payInfoBean = new PayInfoBean();
                    activity.payInfoBean.setPayParam(resp.getPayParam());
                    activity.payInfoBean.setOrderID(resp.getOrderID());
                    try {
                        JSONObject json = new JSONObject(resp.getPayParam());
                        // A missing or JSON-null url becomes empty and closes the page below. A
                        // url starting with weixin goes straight to WeChat, and any other url,
                        // such as an https page, loads in the web view.
                        String url = json.isNull("url") ? "" : json.getString("url");
                        if (!TextUtils.isEmpty(url)) {
                            if (url.startsWith("weixin")) {
                                activity.openWeixin(url);
                            } else {
                                // The configured Referer is added to the page load only when it is
                                // set; otherwise the URL loads with default headers.
                                String Weixin_Referer = PayConfigHelper.getInstance().getWeiXin_Referer();
                                LogUtils.debug(WeixinWapPayActivity.TAG, "--当前weixin_referer--：" + Weixin_Referer);
                                if (!TextUtils.isEmpty(Weixin_Referer)) {
                                    Map<String, String> extraHeaders = new HashMap<String, String>();
                                    extraHeaders.put("Referer", Weixin_Referer);
                                    extraHeaders.put("Upgrade-Insecure-Requests", "1");
                                    activity.webView.loadUrl(url, extraHeaders);
                                } else {
                                    activity.webView.loadUrl(url);
                                }
                                //当url不以weixin开头时,需要对loop层就进行超时计数
                                Message msg = new Message();
                                msg.what = 1;
                                // After finishDelay, WeixinFinishHandler closes the page unless
                                // the web view has reached a weixin URL and opened WeChat by then.
                                activity.finishHandler.sendMessageDelayed(msg, activity.finishDelay);
                            }
                        } else {
                            activity.finishActivity();
                        }
                    } catch (Exception e) {
                        activity.finishActivity();
                    }
                }
            } else if (resp.getRetCode() == 6111 || resp.getRetCode() == 6110) {
                WeixinPayHandler.mCallback.onQueryPrev(resp.getOrderID(), activity.payOrder.getPayChannel(), resp.getRetCode(), resp.getErrorMsg());
                activity.finish();
            } else {
                // Every other non-zero code counts as an order failure, recorded under statistics
                // type 2.
                WeixinWapPayActivity.statisticsWeixinPay(2);
                WeixinPayHandler.mCallback.onOrderFail(activity.orderId, resp.getRetCode(), resp.getErrorMsg(), resp.getPayInfo(), resp.view_Schema);
                activity.finish();
            }
        } catch (Exception e1) {
            LogUtils.debug(WeixinWapPayActivity.TAG, e1.toString());
            activity.finishActivity();
        }
    }
}
