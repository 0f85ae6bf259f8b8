package com.dalsabex.laundry.snlstore.base.activity;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalsabex.laundry.snlstore.R;

/**
 * Shows the page of the "URL" extra under the "title" extra; the other string extras go to the page as query
 * parameters of the same names.
 */
public class WebViewActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        setCenterTitle(getIntent().getStringExtra("title"));
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("URL");
        Bundle extras = getIntent().getExtras();
        for (String key : extras.keySet()) {
            if (extras.get(key) instanceof String && !"URL".equals(key) && !"title".equals(key)) {
                url += (url.contains("?") ? "&" : "?") + key + "=" + Uri.encode(extras.getString(key));
            }
        }
        webView.loadUrl(url);
    }
}
