package com.zennetro.kay.youchat.ui.webview.view;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zennetro.kay.youchat.components.http.ServerRedirect;

import okhttp3.HttpUrl;

/**
 * Shows the web page whose address comes in the "url" extra (help, verification, privacy pages).
 */
public class XWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        // With the youchat.server property set, the back end's pages come from that server too.
        String server = System.getProperty(ServerRedirect.PROPERTY);
        if (server != null && !server.isEmpty() && url != null && HttpUrl.parse(url) != null) {
            url = new ServerRedirect(server).redirect(HttpUrl.parse(url)).toString();
        }
        webView.loadUrl(url);
    }
}
