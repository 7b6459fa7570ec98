/*
 * 修改密码 screen: onCreate lays out the form and binds three inputs and a submit view. A click on
 * submit checks that all three trimmed inputs are non-empty, and only then posts them with the
 * stored user id and token. The reply's code decides the outcome. "1" shows a success toast and
 * closes the screen, "-2" closes all activities and opens LoginActivity, and any other code shows
 * the server's msg as a toast.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.BaseBean;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 修改密码Activity
 */
public class XiugaiMimaActivity extends BaseActivity {

    /**
     * Old password, new password and confirmation inputs; their trimmed text is sent as the
     * password, newpass and renewpass parameters.
     */
    @InjectView(R.id.yuanmima)
    EditText yuanmima;
    @InjectView(R.id.xinmima)
    EditText xinmima;
    @InjectView(R.id.queren)
    EditText queren;
    @InjectView(R.id.fb_finish)
    TextView fbFinish;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiugai_pwd);
        setTitle("修改密码");
        // Injection must come after setContentView because the views are looked up in the layout
        // just set; until then the four fields are null.
        ButterKnife.inject(this);
    }

    /**
     * 修改密码的接口调用
     */
    private void postXiugai() {
        show();
        // The request runs asynchronously, and the values are read from the inputs when it is
        // built, at click time.
        OkHttpUtils.post()
                .url("https://app.example/home/Personal/editpass")
                .addParams("userid",SPUtils.getUserId(getApplicationContext()))
                .addParams("token",SPUtils.getToken(getApplicationContext()))
                .addParams("password",yuanmima.getText().toString().trim())
                .addParams("newpass",xinmima.getText().toString().trim())
                .addParams("renewpass",queren.getText().toString().trim())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadFailed();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadFailed();
                        if (response != null){
                            loadSuccess();
                            // The body is parsed into BaseBean, and only its code and msg are
                            // read.
                            BaseBean rb = JSON.parseObject(response, BaseBean.class);
                            if (rb.getCode().equals("1")){
                                ToastUtils.showShortToast(getApplicationContext(),"修改成功");
                                finish();
                            }else if(rb.getCode().equals("-2")){
                                finishAll();
                                openActivityAndCloseThis(LoginActivity.class);
                            }else {
                                ToastUtils.showShortToast(getApplicationContext(),rb.getMsg());
                            }
                        }
                    }
                });

    }

    @OnClick(R.id.fb_finish)
    public void onViewClicked() {
        // Whitespace-only input counts as empty: "  " trims to "" and shows the toast instead. The
        // new password and its confirmation are not compared here.
        if (!yuanmima.getText().toString().trim().isEmpty() && !xinmima.getText().toString().trim().isEmpty() &&
        !queren.getText().toString().trim().isEmpty()){
            postXiugai();
        }else {
            ToastUtils.showShortToast(getApplicationContext(),"请认真填写信息");
        }
    }
}
