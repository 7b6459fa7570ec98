/*
 * Collects a tonnage, a total amount and a remark, then posts them to the toinstall endpoint
 * together with the stored user id and token and the id from the launching intent. onCreate binds
 * views with ButterKnife, and that binding routes the button click to onViewClicked and then to
 * ok_install. The server's JSON reply decides whether the screen closes. The type field is
 * rewritten from the intent on every submission.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.QuerenBean;
import com.soldaren.utils.LogUtils;
import com.soldaren.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 确认去装
 */

public class QuRenquActivity extends BaseActivity {
    @InjectView(R.id.et_dunwei)
    EditText et_dunwei;
    @InjectView(R.id.et_zonge)
    EditText et_zonge;
    @InjectView(R.id.but_ok_install)
    Button but_ok_install;
    @InjectView(R.id.beizhu)
    EditText beizhu;

    private String getID;
    /**
     * Holds the tbtype value sent to the server, "0" or "1"; it is recomputed from the intent
     * extra on each submit.
     */
    private String type="0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queren_qu);
        ButterKnife.inject(this);
        setTitle("确认去装");
        postOut();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.but_ok_install})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //确定按钮
            case R.id.but_ok_install:
                ok_install();
                break;
        }
    }

    private void ok_install() {

        // Tonnage and amount must both be non-blank after trimming, so "  " counts as empty, while
        // the remark may be left empty.
        if (et_dunwei.getText().toString().trim().isEmpty() || et_zonge.getText().toString().trim().isEmpty()) {
            Toast.makeText(QuRenquActivity.this, "请认真填写信息", Toast.LENGTH_SHORT).show();
        } else {
            show();
            // Any extra other than "0" maps to "1"; for example "2" sends tbtype "1".
            type = getIntent().getStringExtra("type").equals("0")?"0":"1";
            OkHttpUtils
                    .post()//
                    .url("https://hd.example/home/Goods/toinstall")//
                    .addParams("userid", SPUtils.getUserId(getApplicationContext()))//
                    .addParams("token", SPUtils.getToken(getApplicationContext()))//
                    .addParams("id", getIntent().getStringExtra("id"))//
                    .addParams("tbtype", type)//
                    .addParams("tonnage", et_dunwei.getText().toString().trim())//
                    .addParams("money", et_zonge.getText().toString().trim())//
                    .addParams("connect", beizhu.getText().toString().trim())//
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                          // A network error only calls loadFailed, so no toast is shown and the
                          // filled form stays for another try.
                          loadFailed();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            loadFailed();
                            LogUtils.e(response);
                            // Only code 1 counts as success: it toasts the server message and
                            // closes the screen. Any other code shows the message and keeps the
                            // form open.
                            QuerenBean querenBean = new Gson().fromJson(response, QuerenBean.class);
                            if (querenBean.getCode() == 1) {
                                loadSuccess();
                                Toast.makeText(QuRenquActivity.this, querenBean.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(QuRenquActivity.this, querenBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        }
    }

}
