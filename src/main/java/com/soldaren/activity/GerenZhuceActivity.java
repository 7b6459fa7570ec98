/*
 * Registration screen: the user fills EditText fields and taps the next image, and the entries are
 * checked and posted to a register endpoint. onCreate binds the views, pre-fills putPhone from
 * SPUtils and makes fanhui close the screen. onViewClicked runs the checks in a fixed order and
 * calls postHttp only when all pass. postHttp reads the trimmed field texts at send time together
 * with the GETCODE intent extra and parses the reply into a LoginBean. On code 1 it calls
 * finishAll and opens LoginActivity carrying the entered username and putName text.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.LoginBean;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class GerenZhuceActivity extends BaseActivity {
    /**
     * Intent extra key whose value is logged in onCreate and sent as groupid by postHttp.
     */
    public static final String GETCODE = "getcode";
    /**
     * These fields are assigned by ButterKnife.inject in onCreate and stay null until then.
     */
    @InjectView(R.id.put_username)
    EditText putUsername;
    @InjectView(R.id.put_name)
    EditText putName;
    @InjectView(R.id.put_repwd)
    EditText putRepwd;
    @InjectView(R.id.put_real_name)
    EditText putRealName;
    @InjectView(R.id.put_phone)
    EditText putPhone;
    @InjectView(R.id.put_company_name)
    EditText putCompanyName;
    @InjectView(R.id.put_tel)
    EditText putTel;
    @InjectView(R.id.put_email)
    EditText putEmail;
    @InjectView(R.id.put_qq)
    EditText putQq;
    @InjectView(R.id.put_chuanming)
    EditText putChuanming;
    @InjectView(R.id.put_dunwei)
    EditText putDunwei;
    @InjectView(R.id.put_hangxian1)
    EditText putHangxian1;
    @InjectView(R.id.put_hangxian2)
    EditText putHangxian2;
    @InjectView(R.id.put_city)
    EditText putCity;
    @InjectView(R.id.put_jiedao)
    EditText putJiedao;
    @InjectView(R.id.next)
    ImageView next;
    @InjectView(R.id.fanhui)
    TextView fanhui;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuce_geren);
        // Must follow setContentView, since the ids are looked up in the content just set; every
        // field use below depends on it.
        ButterKnife.inject(this);
        // The stored phone only pre-fills this field. postHttp sends SPUtils.getPhone again as
        // both call and phone, so an edited value here matters only to the emptiness check.
        putPhone.setText(SPUtils.getPhone(getApplication()));
        Log.e("idididid", getIntent().getStringExtra(GETCODE));
        // fanhui only finishes this activity; no check or request runs.
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GerenZhuceActivity.this.finish();
            }
        });

    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initListener() {

    }

    /**
     * Shows loading via show() and posts each value as a form parameter; putCompanyName and putTel
     * are read nowhere here. For the optional fields the conditional gives the trimmed text in
     * both branches, since an empty trimmed string equals "". For example, a qq entry of "  123 "
     * is sent as "123" and a blank one as an empty value.
     */
    private void postHttp() {
        show();
        OkHttpUtils.post()
                .url("https://api.example/home/Register/register")
                .addParams("groupid", getIntent().getStringExtra(GETCODE))
                .addParams("username", putUsername.getText().toString().trim())
                .addParams("password", putName.getText().toString().trim())
                .addParams("repassword", putRepwd.getText().toString().trim())
                .addParams("xingm", putRealName.getText().toString().trim())
                .addParams("call", SPUtils.getPhone(getApplication()))
                .addParams("email", putEmail.getText().toString().trim().isEmpty() ? "" : putEmail.getText().toString().trim())
                .addParams("ocip", putQq.getText().toString().trim().isEmpty() ? "" : putQq.getText().toString().trim())
                .addParams("chcm", putChuanming.getText().toString().trim().isEmpty() ? "" : putChuanming.getText().toString().trim())
                .addParams("cbdw", putDunwei.getText().toString().trim().isEmpty() ? "" : putDunwei.getText().toString().trim())
                .addParams("hxstart", putHangxian1.getText().toString().trim().isEmpty() ? "" : putHangxian1.getText().toString().trim())
                .addParams("hxend", putHangxian2.getText().toString().trim().isEmpty() ? "" : putHangxian2.getText().toString().trim())
                .addParams("shen", putCity.getText().toString().trim().isEmpty() ? "" : putCity.getText().toString().trim())
                .addParams("address", putJiedao.getText().toString().trim().isEmpty() ? "" : putJiedao.getText().toString().trim())
                .addParams("phone", SPUtils.getPhone(getApplication()))

                .build()
                .execute(new StringCallback() {
                    // A failed call only triggers loadFailed; the user gets no toast.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        loadFailed();
                    }

                    @Override
                    public void onResponse(String response, int i) {

                        // Every parsed reply goes through loadFailed first, and only code 1
                        // follows it with loadSuccess.
                        loadFailed();
                        LoginBean loginBean = JSON.parseObject(response, LoginBean.class);
                        if (loginBean.getCode() == 1) {
                            loadSuccess();
                            // The intent hands LoginActivity the stored phone, the trimmed
                            // username, the putName text under pwd and zhuangtai "1". The texts
                            // are read again here, after the reply arrives.
                            Intent intent = new Intent();
                            intent.setClass(GerenZhuceActivity.this, LoginActivity.class);
                            intent.putExtra("phone", SPUtils.getPhone(getApplication()));
                            intent.putExtra("userputusername", putUsername.getText().toString().trim());
                            intent.putExtra("pwd", putName.getText().toString().trim());
                            intent.putExtra("zhuangtai", "1");

                            intent.setClass(GerenZhuceActivity.this, LoginActivity.class);
                            // setFlags replaces any flags on the intent with
                            // FLAG_ACTIVITY_CLEAR_TASK alone; finishAll from BaseActivity runs
                            // before the new screen starts.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            finishAll();
                            startActivity(intent);
                            ToastUtils.showShortToast(getApplicationContext(), "注册成功");
                        } else if (loginBean.getCode() == -2) {
                            ToastUtils.showShortToast(getApplicationContext(), loginBean.getMsg());
                        } else if (loginBean.getCode() == -3) {
                            ToastUtils.showShortToast(getApplicationContext(), loginBean.getMsg());
                        }else {
                            ToastUtils.showShortToast(getApplicationContext(), loginBean.getMsg());
                        }
                    }
                });
    }

    @OnClick(R.id.next)
    public void onViewClicked() {
        // Checks stop at the first failure and show one toast. Username, putName, putRepwd,
        // putPhone and putRealName must be non-blank after trimming, and then putName and putRepwd
        // must match after trimming. For example, a username of "  " fails first even if every
        // other field is empty, while "abc " and "abc" count as matching.
        if (putUsername.getText().toString().trim().isEmpty()) {
            ToastUtils.showShortToast(getApplicationContext(), "请输入用户名");
        } else if (putName.getText().toString().trim().isEmpty()) {
            ToastUtils.showShortToast(getApplicationContext(), "请输入密码");
        } else if (putRepwd.getText().toString().trim().isEmpty()) {
            ToastUtils.showShortToast(getApplicationContext(), "请确认密码");
        } else if (putPhone.getText().toString().trim().isEmpty()) {
            ToastUtils.showShortToast(getApplicationContext(), "请输入手机号");
        } else if (putRealName.getText().toString().trim().isEmpty()) {
            ToastUtils.showShortToast(getApplicationContext(), "请输入您的真实姓名");
        } else if (!putName.getText().toString().trim().equals(putRepwd.getText().toString().trim())) {
            ToastUtils.showShortToast(getApplicationContext(), "二次密码不一致");
        } else {
            Log.e("asdasdasdasd", "asdasdasdasd");
            // Reached only when all checks pass.
            postHttp();
        }


    }
}
