package com.pingplusplus.android.webpay;

import a.does.not.Exists2;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.pingplusplus.android.WebViewEx;

/**
 * A WebView client that keeps whether its page has loaded and hands each URL to the page.
 */
class WebPayWindowClient extends WebViewEx.WebViewClientBase {
    
    WebPayWindow owner;

    static {
        // Method ids handed to the hotfix helper.
        fixHelper.fixfunc(new int[]{996, 997, 998, 999});
        // Never true at runtime; only keeps a reference to Exists2.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
    
    /**
     * owner is set once here and links the client to the page it serves.
     */
    WebPayWindowClient(WebPayWindow page, WebViewEx wv) {
        super(wv);
        owner = page;
    }
    
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        owner.pageLoaded = false;
    }
    
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        owner.pageLoaded = true;
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return owner.handleUrl(url);
    }
    
}
