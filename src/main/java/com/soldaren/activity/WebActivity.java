/*
 * Shows the ship position page in a WebView after running the shared token check. JavaScript and
 * DOM storage are enabled for the page's scripts, and wide viewport with overview mode scales the
 * page to fit the screen width.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.soldaren.R;
import com.soldaren.base.BaseActivity;

/**
 * 船舶定位: the ship position page shown in a WebView.
 */
public class WebActivity extends BaseActivity {
    public static final String URL = "https://hd.example/home/Index/position";

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setTitle("船舶定位");
        postOut();
        WebView web = (WebView) findViewById(R.id.web);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(URL);
    }
}
