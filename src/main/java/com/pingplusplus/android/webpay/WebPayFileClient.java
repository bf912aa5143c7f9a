package com.pingplusplus.android.webpay;

import a.does.not.Exists2;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.pingplusplus.android.WebViewEx;

/**
 * A WebView client whose page and error callbacks are native, bound outside Java. owner is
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
    public native void onPageStarted(WebView view, String url, Bitmap favicon);
    
    @Override
    public native void onPageFinished(WebView view, String url);
    
    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);
    
    /**
     * This is the four-argument error callback, and it receives only the code, description and
     * failing URL.
     */
    @Override
    public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
}
