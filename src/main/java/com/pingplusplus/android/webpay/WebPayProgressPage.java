package com.pingplusplus.android.webpay;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.pingplusplus.android.WebPayBase;

import org.json.JSONObject;

/**
 * A payment page: a(JSONObject) loads its "url", a() stops it when the page ends.
 */
public class WebPayProgressPage extends WebPayBase {
	
	private String pageUrl;

	static {
		// Method ids handed to the hotfix helper.
		fixHelper.fixfunc(new int[]{1029, 1030, 1031});
		// Never true at runtime; only keeps a reference to Exists2.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	public WebPayProgressPage(Activity activity,JSONObject args){
		super(activity,args);
	}
	
	@Override
	protected void a(JSONObject _args) {
		pageUrl = _args.optString("url");
		webView.setWebViewClient(new WebPayProgressClient(this, webView));
		webView.loadUrl(pageUrl);
	}

	@Override
	protected void a() {
		webView.stopLoading();
		activity.setProgressBarIndeterminateVisibility(false);
	}
}
