/*
 * Loads the page in the "url" extra into a WebView with JavaScript on, titles the screen with the
 * "title" extra, and closes when the back button is pressed.
 */
package com.renravio.beilunpatient.ui.main.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;

/**
 * Shows the page of the "url" extra under the "title" extra.
 */
public class Act_Webview extends BaseKJActivity {

    @Override
    public void setRootView() {
        setContentView(R.layout.act_webview);
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        // title_back is the only view with this activity as its click listener, so onClick can
        // finish without checking the id.
        findViewById(R.id.title_back).setOnClickListener(this);
        WebView webView = (WebView) findViewById(R.id.webview);
        // JavaScript is on, so pages that need scripts run.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open here rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
