package com.pingplusplus.android.webpay;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.pingplusplus.android.WebPayBase;

import org.json.JSONObject;

/**
 * A payment page whose two a overloads are native. Calling one before its body is bound throws
 * UnsatisfiedLinkError.
 */
public class WebPayWindow extends WebPayBase {
    
    private boolean pageLoaded;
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
    protected native void a(JSONObject _args);
    
    @Override
    protected native void a();
    
}
