package com.pingplusplus.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * A web-pay page shown in its activity. It is built from its JSON: "url" to load, and the
 * "success_url" and "cancel_url" the pay site returns to, which end the page with that result
 * ("pay_result" in the activity result, as Pingpp answers). Other non-web URLs open the app
 * they name; with no such app the result is "invalid".
 */
public abstract class WebPayBase {
    protected final Activity activity;
    protected final WebViewEx webView;
    private final String successUrl;
    private final String cancelUrl;

    public WebPayBase(Activity activity, JSONObject args) {
        this.activity = activity;
        this.webView = new WebViewEx(activity);
        this.successUrl = args.optString("success_url");
        this.cancelUrl = args.optString("cancel_url");
        activity.setContentView(webView);
        a(args);
    }

    /** Sets the page up from its JSON and loads it. */
    protected abstract void a(JSONObject args);

    /** Stops the page when it ends. */
    protected abstract void a();

    public Activity getActivity() {
        return activity;
    }

    /** Returns true where the page handled the URL, false where the web view loads it. */
    public boolean handleUrl(String url) {
        if (!TextUtils.isEmpty(successUrl) && url.startsWith(successUrl)) {
            finishPay("success", "");
        } else if (!TextUtils.isEmpty(cancelUrl) && url.startsWith(cancelUrl)) {
            finishPay("cancel", "");
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        } else {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                finishPay("invalid", "no app for " + url);
            }
        }
        return true;
    }

    public void finishPay(String result, String errorMsg) {
        Intent data = new Intent();
        data.putExtra("pay_result", result);
        data.putExtra("error_msg", errorMsg);
        data.putExtra("extra_msg", "");
        a();
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
