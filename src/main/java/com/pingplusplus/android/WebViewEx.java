package com.pingplusplus.android;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view of the web-pay pages, with JavaScript and DOM storage on, and the bases of the
 * pages' clients, each tied to its view.
 */
public class WebViewEx extends WebView {

    public WebViewEx(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    public static class WebViewClientBase extends WebViewClient {
        protected final WebViewEx webView;

        public WebViewClientBase(WebViewEx wv) {
            webView = wv;
        }
    }

    public static class WebChromeClientBase extends WebChromeClient {
        protected final WebViewEx webView;

        public WebChromeClientBase(WebViewEx wv) {
            webView = wv;
        }
    }
}
