package com.pingplusplus.android.webpay;

import a.does.not.Exists2;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;

import com.ali.fixHelper;
import com.pingplusplus.android.WebPayBase;

import org.json.JSONObject;

/**
 * A payment page with file choosers. The package a overload differs from the others only by its
 * ValueCallback parameter type.
 */
public class WebPayFilePage extends WebPayBase {

    private boolean uploadPending;

    static {
        // Method ids handed to the hotfix helper.
        fixHelper.fixfunc(new int[]{1168, 1169, 1170, 1171});
        // Never true at runtime; only keeps a reference to Exists2.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
    
    public WebPayFilePage(Activity activity,JSONObject args){
        super(activity,args);
    }

    /**
     * Takes the file-chooser callback handed over from WebPayFileChromeClient. The pay page takes
     * no files, so the chooser is answered with none at once.
     */
    void a(ValueCallback<Uri[]> callback) {
        callback.onReceiveValue(null);
    }
    
    @Override
    protected void a(JSONObject _args) {
        webView.setWebViewClient(new WebPayFileClient(this, webView));
        webView.setWebChromeClient(new WebPayFileChromeClient(this, webView));
        webView.loadUrl(_args.optString("url"));
    }
    
    @Override
    protected void a() {
        webView.stopLoading();
    }
}
