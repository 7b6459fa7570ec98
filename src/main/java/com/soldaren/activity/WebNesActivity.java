/*
 * Shows a news article by asking the server for its page URL and loading that URL in a WebView.
 * The caller passes the article and class ids as string extras under NEWSID and CLASSID, and
 * postHttp posts them with the stored user id and token. A response code of 1 configures the
 * WebView and loads the returned URL. A code of -2 calls finishAll and then opens LoginActivity.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.WebNewBean;
import com.soldaren.tools.Logger;
import com.soldaren.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 新闻内页
 */
public class WebNesActivity extends BaseActivity {

    /**
     * Intent extra keys that callers use to pass the article id and class id, which are sent as
     * the id and classid parameters.
     */
    public static final String NEWSID = "newsId";
    public static final String CLASSID = "classId";
    @InjectView(R.id.web)
    WebView web;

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
        ButterKnife.inject(this);
        setTitle("新闻详情");
        Logger.e("id", getIntent().getStringExtra(NEWSID));
        Logger.e("classid", getIntent().getStringExtra(CLASSID));
        Logger.e("userid", SPUtils.getUserId(getApplicationContext()));
        postHttp();
    }

    private void postHttp() {
        show();
        OkHttpUtils.post()
                .url("https://hdsy.example/home/Art/details")
                .addParams("id", getIntent().getStringExtra(NEWSID))
                .addParams("classid", getIntent().getStringExtra(CLASSID))
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadFailed();
                        Log.e("asdasd", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadFailed();
                        WebNewBean newBean = JSON.parseObject(response, WebNewBean.class);
                        // Only a non-null result with code 1 reaches the WebView. Any other code
                        // except -2 leaves the WebView unloaded and shows no message.
                        if (newBean != null && newBean.getCode().equals("1")) {
                            Log.e("asdasdasdasd", newBean.getData().getUrl() == null ? "112313123123" : newBean.getData()
                                    .getUrl());
                            loadSuccess();
                            // Settings are applied before loadUrl, so the page loads with
                            // JavaScript, DOM storage and wide-viewport layout already active and
                            // with zoom turned off.
                            web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                            web.getSettings().setJavaScriptEnabled(true);
                            web.getSettings().setSupportZoom(false);
                            web.getSettings().setBuiltInZoomControls(false);
                            web.getSettings().setUseWideViewPort(true);
                            web.getSettings().setLoadWithOverviewMode(true);
                            web.getSettings().setAppCacheEnabled(true);
                            web.getSettings().setDomStorageEnabled(true);
                            web.loadUrl(newBean.getData().getUrl());
                        } else if (newBean != null && newBean.getCode().equals("-2")) {
                            // On code -2, finishAll runs first, then openActivityAndCloseThis is
                            // called with LoginActivity.
                            finishAll();
                            openActivityAndCloseThis(LoginActivity.class);
                        }
                    }
                });
    }
}
