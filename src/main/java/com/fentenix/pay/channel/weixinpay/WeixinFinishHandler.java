/*
 * Delays closing the WeChat wap pay page: a message with what 1 finishes the activity when it
 * arrives, unless WeChat has already been opened.
 */
package com.fentenix.pay.channel.weixinpay;

import android.os.Handler;
import android.os.Message;

class WeixinFinishHandler extends Handler {
    final WeixinWapPayActivity activity;
    WeixinFinishHandler(WeixinWapPayActivity context) {
        activity = context;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // weixinOpened is set by the web view client when it catches a weixin URL.
                if (!activity.weixinOpened) {
                    activity.finishActivity();
                }
                break;
            default:
                break;
        }
    }
}
