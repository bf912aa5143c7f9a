package com.pingplusplus.android.webpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebPayPageTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private WebView pageView() {
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private String payResult() {
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent().getStringExtra("pay_result");
    }

    @Test
    public void pageFromJsonLoadsItsUrlAndHandlesUrls() throws Exception {
        JSONObject args = new JSONObject().put("url", "https://127.0.0.1/pay").put("title", "Pay")
                .put("success_url", "https://127.0.0.1/done").put("cancel_url", "https://127.0.0.1/back");
        new WebPayTitlePage(activity, args);
        WebView view = pageView();
        assertEquals("https://127.0.0.1/pay", shadowOf(view).getLastLoadedUrl());
        assertEquals("Pay", activity.getTitle().toString());

        WebViewClient client = shadowOf(view).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(view, "https://127.0.0.1/step2"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://wap/pay?p=1"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertFalse(activity.isFinishing());
        assertTrue(client.shouldOverrideUrlLoading(view, "https://127.0.0.1/back?order=1"));
        assertTrue(activity.isFinishing());
        assertEquals("cancel", payResult());
    }

    @Test
    public void filePageAnswersChoosersAndFailsOnLoadError() throws Exception {
        new WebPayFilePage(activity, new JSONObject().put("url", "https://127.0.0.1/form"));
        WebView view = pageView();
        final List<Object> answers = new ArrayList<Object>();
        assertTrue(shadowOf(view).getWebChromeClient().onShowFileChooser(view, new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                answers.add(String.valueOf(value));
            }
        }, null));
        assertEquals("[null]", answers.toString());
        shadowOf(view).getWebViewClient().onReceivedError(view, -2, "host lookup", "https://127.0.0.1/form");
        assertTrue(activity.isFinishing());
        assertEquals("fail", payResult());
        assertEquals("host lookup", shadowOf(activity).getResultIntent().getStringExtra("error_msg"));
    }
}
