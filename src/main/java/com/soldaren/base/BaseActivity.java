/*
 * Shared base for the app's screens. Every instance joins a static list of live activities in
 * onCreate and leaves it in onDestroy, which lets finishAll close them all; postOut uses this
 * after a forced-logout reply. Once a subclass sets its layout, onContentChanged wires the back
 * button, and setTitle or setRightTitle write the header texts. show and loadSuccess manage one
 * lazily created loading dialog per screen, and onDestroy dismisses it.
 */
package com.soldaren.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.activity.LoginActivity;
import com.soldaren.bean.BaseBean;
import com.soldaren.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Base of the app's screens: header, loading dialog, screen starts, list of open activities and the token check.
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * Static, so it spans every screen of the process; it holds each activity from onCreate until
     * onDestroy.
     */
    private static final List<Activity> activities = new ArrayList<>();
    public boolean b = true;
    /**
     * Created on the first show and reused afterwards.
     */
    private ProgressDialog progressDialog;

    protected abstract void initData();

    protected abstract void initListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activities.add(this);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a still-open dialog so it is not left attached to a window being destroyed.
        loadSuccess();
        activities.remove(this);
        super.onDestroy();
    }

    /**
     * The framework calls this after setContentView, so any layout containing head_back gets a
     * back button that finishes the screen, with nothing to do in subclasses.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View back = findViewById(R.id.head_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        View v = findViewById(R.id.head_title);
        // The instanceof check also covers a layout without head_title, where findViewById returns
        // null.
        if (v instanceof TextView) {
            ((TextView) v).setText(title);
        }
    }

    public void setRightTitle(String title) {
        View v = findViewById(R.id.head_right);
        if (v instanceof TextView) {
            ((TextView) v).setText(title);
        }
    }

    public void setRightTitle(int resId) {
        setRightTitle(getString(resId));
    }

    public void show() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // isFinishing keeps the dialog from being shown on a screen that is closing, for example
        // when a request starts just after finish.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    public void loadSuccess() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void loadFailed() {
        loadSuccess();
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void openActivity(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void openActivityAndCloseThis(Class<?> cls) {
        startActivity(new Intent(this, cls));
        finish();
    }

    /**
     * extras must not be null; an empty map starts the screen with no extras.
     */
    public void openActivityIntent(Class<?> cls, Map<String, String> extras, boolean closeThis) {
        Intent intent = new Intent(this, cls);
        for (Map.Entry<String, String> e : extras.entrySet()) {
            intent.putExtra(e.getKey(), e.getValue());
        }
        startActivity(intent);
        if (closeThis) {
            finish();
        }
    }

    public void clearForTop(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // NEW_TASK with CLEAR_TASK empties the current task before starting, so the target becomes
        // the only screen in it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void finishAll() {
        // Loops over a copy so the shared list can change during the loop without breaking the
        // iteration; screens that are already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Checks the saved token; code "-10" (logged in elsewhere) closes every screen and opens LoginActivity.
     */
    public void postOut() {
        // Network errors are ignored, so the user stays on the screen when the check cannot reach
        // the server; a null parse result is also ignored.
        OkHttpUtils.post().url("https://hd.example/home/logic/check")
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                if (bean != null && "-10".equals(bean.getCode())) {
                    // Starts LoginActivity with infor set to "1" before finishing the listed
                    // screens, including this one.
                    Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("infor", "1");
                    startActivity(intent);
                    finishAll();
                }
            }
        });
    }
}
