package com.pingplusplus.android.webpay;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.pingplusplus.android.WebPayBase;

import org.json.JSONObject;

/**
 * A payment page: a(JSONObject) loads its "url", a() stops a load still running when the page ends.
 */
public class WebPayWindow extends WebPayBase {
    
    boolean pageLoaded;
    private String pageUrl;

    static {
        // Method ids handed to the hotfix helper.
        fixHelper.fixfunc(new int[]{516, 517, 518});
        // Never true at runtime; only keeps a reference to Exists2.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
    
    /**
     * args go to WebPayBase unchanged.
     */
    public WebPayWindow(Activity activity, JSONObject args) {
        super(activity, args);
    }
    
    @Override
    protected void a(JSONObject _args) {
        pageUrl = _args.optString("url");
        webView.setWebViewClient(new WebPayWindowClient(this, webView));
        webView.loadUrl(pageUrl);
    }
    
    @Override
    protected void a() {
        if (!pageLoaded) {
            webView.stopLoading();
        }
    }
    
}
