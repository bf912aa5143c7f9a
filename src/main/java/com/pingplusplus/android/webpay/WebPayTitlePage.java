package com.pingplusplus.android.webpay;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.pingplusplus.android.WebPayBase;

import org.json.JSONObject;

/**
 * A payment page titled from its "title": a(JSONObject) loads its "url", a() stops it when the page
 * ends.
 */
public class WebPayTitlePage extends WebPayBase {

    private String pageUrl;
    String pageTitle;

    static {
        // Method ids handed to the hotfix helper.
        fixHelper.fixfunc(new int[]{808, 809, 810});
        // Never true at runtime; only keeps a reference to Exists2.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
    
    /**
     * args go to WebPayBase as given.
     */
    public WebPayTitlePage(Activity activity,JSONObject args){
        super(activity,args);
    }
    
    @Override
    protected void a(JSONObject _args) {
        pageUrl = _args.optString("url");
        pageTitle = _args.optString("title");
        if (!TextUtils.isEmpty(pageTitle)) {
            activity.setTitle(pageTitle);
        }
        webView.setWebViewClient(new WebPayTitleClient(this, webView));
        webView.loadUrl(pageUrl);
    }
    
    @Override
    protected void a() {
        webView.stopLoading();
    }
}
