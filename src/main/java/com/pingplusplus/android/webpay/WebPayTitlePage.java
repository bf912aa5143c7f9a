package com.pingplusplus.android.webpay;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.pingplusplus.android.WebPayBase;

import org.json.JSONObject;

/**
 * A payment page whose two a overloads are native. Calling one before it is bound throws
 * UnsatisfiedLinkError.
 */
public class WebPayTitlePage extends WebPayBase {

    private String pageUrl;
    private String pageTitle;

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
    protected native void a(JSONObject _args);
    
    @Override
    protected native void a();
}
