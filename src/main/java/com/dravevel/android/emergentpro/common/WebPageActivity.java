/*
 * Reads the url, title and showBack extras that Common.href2WebPage puts in, then loads the url
 * into the layout's WebView under that title.
 */
package com.dravevel.android.emergentpro.common;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.android.daqsoft.emergent.R;

import z.com.systemutils.BaseActivity;

/**
 * Shows the web page that Common.href2WebPage gives, with its title.
 */
public class WebPageActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_web);
        Intent intent = getIntent();
        // showBack falls back to true when the extra is absent.
        setBaseInfo(intent.getStringExtra("title"), intent.getBooleanExtra("showBack", true), "", null);
        WebView webView = (WebView) findViewById(R.id.web_view);
        // Pages that depend on scripts would not run them without this.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(intent.getStringExtra("url"));
    }
}
