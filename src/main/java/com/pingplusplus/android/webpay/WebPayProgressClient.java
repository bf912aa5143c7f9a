package com.pingplusplus.android.webpay;

import a.does.not.Exists2;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.pingplusplus.android.WebViewEx;

/**
 * A WebView client that shows the activity's progress while a page loads and hands each URL to
 * the page.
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
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        owner.getActivity().setProgressBarIndeterminateVisibility(true);
    }
    
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        owner.getActivity().setProgressBarIndeterminateVisibility(false);
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return owner.handleUrl(url);
    }
}
