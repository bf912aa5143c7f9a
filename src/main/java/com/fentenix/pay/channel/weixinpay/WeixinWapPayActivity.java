package com.fentenix.pay.channel.weixinpay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import com.fentenix.interfaces.AbstractAsyncTask;
import com.fentenix.interfaces.bean.PayInfoBean;
import com.fentenix.interfaces.network.protocol.response.OrderMsgResponse;
import com.fentenix.utils.LogUtils;
import com.fentenix.utils.StatUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * The WeChat-H5 pay page: the fee and channel come in the intent extras, the order for them from
 * the pay server (the setting fentenix.pay.server gives its address). The order's pay URL either
 * opens WeChat or loads here; a page that has not opened WeChat after finishDelay closes. Whoever
 * starts the page sets WeixinPayHandler.mCallback first.
 */
public class WeixinWapPayActivity extends Activity {
    static final String TAG = "WeixinWapPayActivity";
    public static final String EXTRA_FEE_ID = "FeeID";
    public static final String EXTRA_PAY_CHANNEL = "PayChannel";
    public static final String PAY_SERVER_PROPERTY = "fentenix.pay.server";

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
        new OrderTask(new WeixinOrderCallback(this)).execute(payOrder.getFeeID(), payOrder.getPayChannel());
    }

    @Override
    protected void onDestroy() {
        finishHandler.removeMessages(1);
        super.onDestroy();
    }

    // The back key closes the page unpaid, as the timeout does.
    @Override
    public void onBackPressed() {
        finishActivity();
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

    // Closes the page unpaid and tells the pay SDK, once: a page that is closing has told it.
    void finishActivity() {
        if (isFinishing()) {
            return;
        }
        finishHandler.removeMessages(1);
        WeixinPayHandler.mCallback.onPayFail(orderId, 0, "", null);
        finish();
    }

    /**
     * Asks the pay server for the order of a fee (params[0]) and channel (params[1]); the answer
     * is null when no server is set or it can't be reached.
     */
    static class OrderTask extends AbstractAsyncTask {
        OrderTask(Callback callback) {
            super(callback);
        }

        @Override
        protected Object doInBackground(Object... params) {
            String server = System.getProperty(PAY_SERVER_PROPERTY);
            if (TextUtils.isEmpty(server)) {
                return null;
            }
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(server + "/order").openConnection();
                connection.setDoOutput(true);
                String fee = params[0] == null ? "" : (String) params[0];
                OutputStream out = connection.getOutputStream();
                out.write(("FeeID=" + URLEncoder.encode(fee, "UTF-8") + "&PayChannel=" + params[1]).getBytes("UTF-8"));
                out.close();
                Reader in = new InputStreamReader(connection.getInputStream(), "UTF-8");
                try {
                    return new Gson().fromJson(in, OrderMsgResponse.class);
                } finally {
                    in.close();
                }
            } catch (IOException | JsonParseException e) {
                LogUtils.debug(TAG, "order request failed: " + e);
                return null;
            }
        }
    }

    // status: 1 WeChat opened, 2 order failed, 3 WeChat not installed.
    static void statisticsWeixinPay(int status) {
        HashMap<String, String> statistics = new HashMap<String, String>();
        statistics.put("status", "" + status);
        StatUtils.onEvent("wechatpay_status", statistics);
    }
}
