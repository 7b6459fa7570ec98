/*
 * Splash screen that checks the stored token and user id with the server and then opens either the
 * main index or the login screen. onCreate starts the check and schedules a timer task three
 * seconds later. The task blocks on the latch until a callback has answered, so the choice never
 * runs on an unset flag. An error sends the user to login at once, and the skip label lets them
 * leave before the timer, using whatever the flag holds at that moment.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.BaseBean;
import com.soldaren.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Response;

public class MainActivity extends BaseActivity {
    @InjectView(R.id.tiaoguo)
    TextView tiaoguo;
    private Intent intent;
    /**
     * Set only by onResponse; it stays false on error, on a null body or when the code is not "1",
     * and the latch's countDown makes the written value visible to the timer thread once await
     * returns.
     */
    private boolean isrun = false;
    // Counted down once the token check has answered; the timer waits for it before choosing the next screen.
    private final CountDownLatch answered = new CountDownLatch(1);
    private Timer timer;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window is set up before super.onCreate because requestWindowFeature must be called
        // before any content is added.
        Window window = this.getWindow();

        //设置状态栏颜色
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            //5.0以上
            //设置为透明色
            window.setStatusBarColor(Color.TRANSPARENT);
        }else {
            requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        }
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.index_main));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ButterKnife.inject(this);
        intent = new Intent();
        postHttp();
        timer = new Timer();
        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                try {
                    // Waits with no time limit, so if neither callback fires, the timer thread
                    // stays blocked and only the skip label moves on.
                    answered.await();
                } catch (InterruptedException e) {
                    return;
                }
                // After onError or a skip click has already finished this activity, the task
                // returns here instead of starting a second screen.
                if (isFinishing()) {
                    return;
                }
                if (isrun) {
                    intent.setClass(MainActivity.this, IndexActivity.class);
                    intent.putExtra("page", "0");
                    startActivity(intent);
                    finish();
                } else {
                    intent.setClass(MainActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        };
        timer.schedule(task, 3000);
    }

    private void postHttp() {
        OkHttpUtils.post().url("https://hd.example/home/logic/check")
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .build().execute(new com.zhy.http.okhttp.callback.Callback<BaseBean>() {

            @Override
            public BaseBean parseNetworkResponse(Response response, int id) throws Exception {
                String s = response.body().string();
                BaseBean bs = JSON.parseObject(s, BaseBean.class);
                return bs;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                intent.setClass(MainActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
                answered.countDown();
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                // A null body still counts down below and leaves isrun false, so the task opens
                // LoginActivity.
                if (response != null) {

                    if (response.getCode().equals("1")) {
                        isrun = true;
                    } else {
                        isrun = false;
                    }
                }
                answered.countDown();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the task only if it has not yet started; a run already waiting on the
        // latch carries on until the latch opens.
        timer.cancel();
    }

    @OnClick(R.id.tiaoguo)
    public void onViewClicked() {
        if (isrun) {
            intent.setClass(MainActivity.this, IndexActivity.class);
            intent.putExtra("page", "0");
            startActivity(intent);
            finish();
        } else {
            intent.setClass(MainActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
