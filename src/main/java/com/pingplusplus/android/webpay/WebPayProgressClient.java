package com.pingplusplus.android.webpay;

import a.does.not.Exists2;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.pingplusplus.android.WebViewEx;

/**
 * A WebView client with native page callbacks. The WebView invokes these on its own schedule, so
 * the bodies must be bound before any page load starts.
 */
class WebPayProgressClient extends WebViewEx.WebViewClientBase {
    
    WebPayProgressPage owner;

    static {
        // Method ids handed to the hotfix helper.
        fixHelper.fixfunc(new int[]{1076, 1077, 1078, 1079});
        // Never true at runtime; only keeps a reference to Exists2.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
    
    /**
     * owner is assigned once here and never changed by Java code.
     */
    WebPayProgressClient(WebPayProgressPage page, WebViewEx wv) {
        super(wv);
        owner = page;
    }
    
    @Override
    public native void onPageStarted(WebView view, String url, Bitmap favicon);
    
    @Override
    public native void onPageFinished(WebView view, String url);
    
    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);
}
