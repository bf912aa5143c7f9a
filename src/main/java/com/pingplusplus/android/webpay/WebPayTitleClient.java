package com.pingplusplus.android.webpay;

import a.does.not.Exists2;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.pingplusplus.android.WebViewEx;

/**
 * A WebView client that titles the page from its document when the page has no title, and hands
 * each URL to the page.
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
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }
    
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A page with no title of its own shows the document's.
        if (TextUtils.isEmpty(owner.pageTitle) && !TextUtils.isEmpty(view.getTitle())) {
            owner.getActivity().setTitle(view.getTitle());
        }
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return owner.handleUrl(url);
    }
}
