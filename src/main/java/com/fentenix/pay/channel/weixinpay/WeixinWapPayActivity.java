package com.fentenix.pay.channel.weixinpay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import com.fentenix.interfaces.bean.PayInfoBean;
import com.fentenix.utils.LogUtils;
import com.fentenix.utils.StatUtils;

import java.util.HashMap;

/**
 * The WeChat-H5 pay page: the order's pay URL either opens WeChat or loads here; a page that has
 * not opened WeChat after finishDelay closes. The order comes in the intent extras.
 */
public class WeixinWapPayActivity extends Activity {
    static final String TAG = "WeixinWapPayActivity";
    public static final String EXTRA_FEE_ID = "FeeID";
    public static final String EXTRA_PAY_CHANNEL = "PayChannel";

    boolean weixinOpened;
    String orderId;
    PayInfoBean payOrder;
    PayInfoBean payInfoBean;
    WebView webView;
    Handler finishHandler;
    long finishDelay = 30000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payOrder = new PayInfoBean();
        payOrder.setFeeID(getIntent().getStringExtra(EXTRA_FEE_ID));
        payOrder.setPayChannel(getIntent().getIntExtra(EXTRA_PAY_CHANNEL, 0));
        finishHandler = new WeixinFinishHandler(this);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WeixinWebViewClient(this));
        setContentView(webView);
    }

    @Override
    protected void onDestroy() {
        finishHandler.removeMessages(1);
        super.onDestroy();
    }

    void openWeixin(String url) {
        weixinOpened = true;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            statisticsWeixinPay(1);
        } catch (ActivityNotFoundException e) {
            LogUtils.debug(TAG, "weixin not installed: " + e);
            statisticsWeixinPay(3);
            new AlertDialog.Builder(this)
                    .setMessage("WeChat is not installed")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new WeixinPayFailListener(this))
                    .show();
        }
    }

    // Closes the page unpaid and tells the pay SDK.
    void finishActivity() {
        finishHandler.removeMessages(1);
        WeixinPayHandler.mCallback.onPayFail(orderId, 0, "", null);
        finish();
    }

    // status: 1 WeChat opened, 2 order failed, 3 WeChat not installed.
    static void statisticsWeixinPay(int status) {
        HashMap<String, String> statistics = new HashMap<String, String>();
        statistics.put("status", "" + status);
        StatUtils.onEvent("wechatpay_status", statistics);
    }
}
