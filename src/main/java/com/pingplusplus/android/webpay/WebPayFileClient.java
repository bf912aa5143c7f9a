package com.pingplusplus.android.webpay;

import a.does.not.Exists2;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.pingplusplus.android.WebViewEx;

/**
 * A WebView client that hands each URL to the page and ends it as failed on a load error. owner is
 * assigned once in the constructor.
 */
class WebPayFileClient extends WebViewEx.WebViewClientBase {
    
    WebPayFilePage owner;

    static {
        // Method ids handed to the hotfix helper.
        fixHelper.fixfunc(new int[]{718, 719, 720, 721, 722});
        // Never true at runtime; only keeps a reference to Exists2.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    WebPayFileClient(WebPayFilePage page, WebViewEx wv) {
        super(wv);
        owner = page;
    }
    
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }
    
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return owner.handleUrl(url);
    }
    
    /**
     * This is the four-argument error callback, and it receives only the code, description and
     * failing URL.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        owner.finishPay("fail", description);
    }
}
