package com.pingplusplus.android.webpay;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.pingplusplus.android.WebPayBase;
import com.pingplusplus.android.WebViewEx;

import org.json.JSONObject;

/**
 * A payment page: a(JSONObject) loads its "url", a() stops it when the page ends.
 */
public class WebPayBasePage extends WebPayBase {

    private String pageUrl;

    static {
        // Method ids handed to the hotfix helper.
        fixHelper.fixfunc(new int[]{1566, 1567, 1568});
        // Never true at runtime; only keeps a reference to Exists2.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
    
    public WebPayBasePage(Activity activity,JSONObject args){
        super(activity,args);
    }
    
    @Override
    protected void a(JSONObject _args) {
        pageUrl = _args.optString("url");
        webView.setWebViewClient(new WebViewEx.WebViewClientBase(webView) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }
        });
        webView.loadUrl(pageUrl);
    }
    
    @Override
    protected void a() {
        webView.stopLoading();
    }
}
