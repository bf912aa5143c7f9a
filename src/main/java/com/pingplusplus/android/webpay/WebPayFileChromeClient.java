package com.pingplusplus.android.webpay;

import a.does.not.Exists2;

import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.pingplusplus.android.WebViewEx;

/**
 * A chrome client for the file page: it answers file choosers and ends the page as cancelled when
 * the page closes its window. owner is set once in the constructor.
 */
class WebPayFileChromeClient extends WebViewEx.WebChromeClientBase {
    WebPayFilePage owner;

    static {
        // Method ids handed to the hotfix helper.
        fixHelper.fixfunc(new int[]{765, 766, 767});
        // Never true at runtime; only keeps a reference to Exists2.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    WebPayFileChromeClient(WebPayFilePage page, WebViewEx wv) {
        super(wv);
        owner = page;
    }

    /**
     * The WebView calls this only from API 21. Its callback must be answered, even with null, or
     * later chooser requests are ignored.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        owner.a(filePathCallback);
        return true;
    }

    @Override
    public void onCloseWindow(WebView view) {
        owner.finishPay("cancel", "");
    }
}
