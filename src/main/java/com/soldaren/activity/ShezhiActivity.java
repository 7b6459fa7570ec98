/*
 * Settings screen that shows the cache size, clears the cache, switches two toggles and logs out.
 * Clearing runs clearCache on a new thread, which reports back through handler on the main thread;
 * cancheck is the flag they share so only one clear runs at a time. The home toggle saves its
 * state locally and posts to the notice endpoint. The push toggle saves locally and stops or
 * resumes JPush. Logout posts signout, clears stored user data and opens LoginActivity.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.BaseBean;
import com.soldaren.tools.CacheDataManager;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ShezhiActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @InjectView(R.id.guanyu_women_ly)
    AutoRelativeLayout guanyuWomenLy;
    @InjectView(R.id.xiuggaimima)
    AutoRelativeLayout xiuggaimima;
    @InjectView(R.id.qingchu_huanchu)
    AutoRelativeLayout qingchuHuanchu;
    @InjectView(R.id.tuichu)
    TextView tuichu;
    @InjectView(R.id.huancun)
    TextView huancun;
    @InjectView(R.id.checkBox)
    CheckBox checkBox;
    @InjectView(R.id.checkBox_tuisong)
    CheckBox checkBoxTuisong;
    @InjectView(R.id.tuisong)
    AutoRelativeLayout tuisong;
    /**
     * True when a cache clear may start; it is set false on each clear-cache click and set back to
     * true only by handler.
     */
    private boolean cancheck = true;
  @Override
  protected void initData() {

  }

  @Override
  protected void initListener() {

  }

  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shezhi);
        cancheck = true;
        setTitle("设置");
        ButterKnife.inject(this);
        postOut();
        // The size lookup is wrapped, so any exception only leaves the label as laid out instead
        // of ending onCreate.
        try {
            huancun.setText(CacheDataManager.getTotalCacheSize(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The saved states are set before the listeners are attached on the lines below; attaching
        // first would fire onCheckedChanged and post a request each time the screen opens.
        checkBoxTuisong.setChecked(SPUtils.getTuisong(getApplicationContext()));
        checkBox.setChecked(SPUtils.getShouye(getApplicationContext()));
        checkBox.setOnCheckedChangeListener(this);
        checkBoxTuisong.setOnCheckedChangeListener(this);
    }




    /**
     * The about row is bound here but has no case, so clicking it does nothing.
     */
    @OnClick({R.id.guanyu_women_ly, R.id.xiuggaimima, R.id.qingchu_huanchu, R.id.tuichu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xiuggaimima:
                openActivity(XiugaiMimaActivity.class);
                break;
            case R.id.qingchu_huanchu:
                if (cancheck){
                    Log.e("isrun", "hahahaha");
                    new Thread(new clearCache()).start();
                }
                // This is set false even while a clear is already running, so repeated taps start
                // at most one thread until handler resets it.
                cancheck = false;
                break;
            case R.id.tuichu:
              // The request reads the user id and token when it is built, before SPUtils.clear on
              // the next line wipes them; LoginActivity then starts at once without waiting for
              // the reply.
              posttuichu();
                SPUtils.clear(getApplicationContext());
                Intent intent = new Intent(this,LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

  private void posttuichu() {
    show();
    OkHttpUtils
        .post()//
        .url("https://hd.example/home/logic/signout")//
        .addParams("userid", SPUtils.getUserId(getApplicationContext()))//
        .addParams("token", SPUtils.getToken(getApplicationContext()))//
        .build()
        .execute(new StringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
            loadFailed();
          }

          @Override
          public void onResponse(String response, int id) {
            loadFailed();
            if (response != null) {
              loadSuccess();
              BaseBean rb = JSON.parseObject(response, BaseBean.class);
              if (rb.getCode().equals("1")) {
                finish();
                clearForTop(LoginActivity.class);
              }
            }
          }
        });
  }

    /**
     * Runs off the UI thread: it clears, waits three seconds, and sends message 0 only if the
     * reported size string starts with "0". If the size differs or anything throws, nothing is
     * sent and cancheck stays false, so later taps start no new clear.
     */
    class clearCache implements Runnable {
        @Override
        public void run() {
            try {
                CacheDataManager.clearAllCache(getApplicationContext());
                Thread.sleep(3000);
                if (CacheDataManager.getTotalCacheSize(getApplicationContext()).startsWith("0")) {
                    handler.sendEmptyMessage(0);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Created on the main thread when the activity is constructed, so it handles messages on the
     * main looper, where the label can be updated. In finally, cancheck is set back to true even
     * if refreshing the size fails.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Toast.makeText(getApplicationContext(), "清理完成", Toast.LENGTH_SHORT).show();
                    try {
                        huancun.setText(CacheDataManager.getTotalCacheSize(getApplicationContext()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }finally {
                        cancheck = true;
                    }
                    break;
            }
        }

    ;
    };

    /**
     * 请求服务器推送开关
     */
    private void postCheckedHttp(final String type) {
        show();
        OkHttpUtils.post().url("https://hd.example/home/Setting/notice")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("notice", type)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The toggle's new value is already stored locally before the request, so an error
                // does not revert it.
                loadSuccess();
            }

            @Override
            public void onResponse(String response, int id) {
                loadSuccess();
                if (response != null) {
                    BaseBean<String> baseBean = JSON.parseObject(response, BaseBean.class);
                    ToastUtils.showShortToast(getApplicationContext(), baseBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The notice value is the inverse of the box: unchecking the home box saves false and
        // sends "1", and checking it saves true and sends "0".
        switch (buttonView.getId()) {
            case R.id.checkBox:
                if (!isChecked) {
                    SPUtils.setShouye(getApplicationContext(), false);
                    postCheckedHttp("1");
                } else {
                    SPUtils.setShouye(getApplicationContext(), true);
                    postCheckedHttp("0");
                }
                break;
            case R.id.checkBox_tuisong:
                // The push box only changes local state and the JPush service; no server request
                // is sent for it.
                if (!isChecked) {
                    SPUtils.setTuisong(getApplicationContext(), false);
                    JPushInterface.stopPush(getApplicationContext());

                } else {
                    SPUtils.setTuisong(getApplicationContext(), true);
                    JPushInterface.resumePush(getApplicationContext());
                }
                break;
        }
    }
}
