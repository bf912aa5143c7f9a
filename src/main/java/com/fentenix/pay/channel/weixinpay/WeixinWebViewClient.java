/*
 * Watches navigation inside the WeChat pay web view. A URL starting with weixin is taken over:
 * weixinOpened is set, which stops WeixinFinishHandler's delayed close, and the activity opens
 * WeChat. An empty URL closes the page, and any other URL loads in the web view as usual.
 */
package com.fentenix.pay.channel.weixinpay;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fentenix.utils.LogUtils;

class WeixinWebViewClient extends WebViewClient {
    final WeixinWapPayActivity activity;
    WeixinWebViewClient(WeixinWapPayActivity context) {
        activity = context;
    }

    /**
     * Both page callbacks only call through to WebViewClient's own behaviour.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            LogUtils.debug(WeixinWapPayActivity.TAG, "webview -- url:" + url);
            if (url.startsWith("weixin")) {
                activity.weixinOpened = true;
                activity.openWeixin(url);
                return true;
            }
        } else {
            activity.finishActivity();
            return true;
        }
        // Returning false lets the WebView load the URL itself; weixin URLs are handled above.
        return false;
    }
}
