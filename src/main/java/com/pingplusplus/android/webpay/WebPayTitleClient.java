package com.pingplusplus.android.webpay;

import a.does.not.Exists2;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.pingplusplus.android.WebViewEx;

/**
 * A WebView client whose page-start, page-finish and URL-override callbacks are native. The bodies
 * must be bound before the WebView first calls them.
 */
class WebPayTitleClient extends WebViewEx.WebViewClientBase {
    
    WebPayTitlePage owner;

    static {
        // Method ids handed to the hotfix helper.
        fixHelper.fixfunc(new int[]{961, 962, 963, 964});
        // Never true at runtime; only keeps a reference to Exists2.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
    
    /**
     * owner is set once here and links the client to its page.
     */
    WebPayTitleClient(WebPayTitlePage page, WebViewEx wv) {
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
