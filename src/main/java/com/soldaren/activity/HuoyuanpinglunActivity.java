/*
 * Collects a rating and a text comment and posts them to a server endpoint chosen from the
 * launching intent's type extra. onCreate binds the views, reads the id and type extras, wires the
 * radio group and the submit button, and picks the endpoint before any submit can happen.
 * onCheckedChanged keeps levels in step with the chosen radio button, and onClick refuses empty
 * text before posthttp sends id, user id, token, tbtype, level and text. A response with code 1
 * sets result 111 and closes the screen; any other code shows the server's message and leaves the
 * screen open for another try.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.HuoyuanpinglunBean;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class HuoyuanpinglunActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {


    @InjectView(R.id.head_title)
    TextView headTitle;
    @InjectView(R.id.head_back)
    ImageButton headBack;
    @InjectView(R.id.head_background)
    AutoRelativeLayout headBackground;
    @InjectView(R.id.pinglun_hao)
    RadioButton pinglunHao;
    @InjectView(R.id.pinglun_zhong)
    RadioButton pinglunZhong;
    @InjectView(R.id.pinglun_cha)
    RadioButton pinglunCha;
    @InjectView(R.id.pinglun_group)
    RadioGroup pinglunGroup;
    @InjectView(R.id.et_pinglun)
    EditText etPinglun;
    @InjectView(R.id.lv_about_us)
    AutoLinearLayout lvAboutUs;
    @InjectView(R.id.but_pubu_ttv)
    Button butPubuTtv;
    /**
     * Stays "0" unless the intent type is "99" or "116", and posthttp overwrites it again when it
     * sends.
     */
    private String type = "0";
    //1好评 2中评  3差评
    private String levels = "1";
    /**
     * Empty until the switch in onCreate matches, so a type outside its four cases leaves it
     * empty.
     */
    private String url = "";
    private String getID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pinglun);
        // Must run after setContentView so the injector can find the views, and before the
        // listener calls below, which dereference the injected fields.
        ButterKnife.inject(this);
        setTitle("评论");
        getID = getIntent().getStringExtra("id");
        pinglunGroup.setOnCheckedChangeListener(this);
        butPubuTtv.setOnClickListener(this);
        // Types "0" and "1" share the goods endpoint, while "99" and "116" each choose their own
        // endpoint and also copy the type into the field.
        switch (getIntent().getStringExtra("type")) {
            case "0":
                //货源
                url = "https://api.example/home/Goods/press";
                break;
            case "1":
                url = "https://api.example/home/Goods/press";
                break;
            case "99":
                url = "https://api.example/home/Transaction/press";
                type = getIntent().getStringExtra("type");
                break;
            case "116":
                url = "https://api.example/home/Ship/press";
                type = getIntent().getStringExtra("type");
                break;
        }
        postOut();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private void posthttp() {
        show();
        // tbtype is "0" only when the intent type is "0" and "1" for every other type, e.g. "116"
        // sends "1"; the assignment inside the call also stores that value in type. saytext is
        // read at send time, so it carries the text as the user left it.
        OkHttpUtils.post()
                .url(url)
                .addParams("id", getID)
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("tbtype", type = getIntent().getStringExtra("type").equals("0") ? "0" : "1")
                .addParams("level", levels)
                .addParams("saytext", etPinglun.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failure only calls loadSuccess(), the same call the response path makes
                        // after show(). Nothing is shown to the user, who stays on the screen.
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadSuccess();
                        Log.e("cnim", response);
                        // fastjson maps the body onto the bean, and the null check below skips all
                        // further handling when parsing yields null.
                        HuoyuanpinglunBean huoyuanpinglunBean = JSON.parseObject(response, HuoyuanpinglunBean.class);
                        if (response != null && huoyuanpinglunBean != null) {
                            loadSuccess();
                            // Code 1 is success: the server message is shown only if data is
                            // present, then result code 111 goes back to the caller and the
                            // activity finishes.
                            if (huoyuanpinglunBean.getCode() == 1) {
                                if (huoyuanpinglunBean.getData() != null) {
                                    ToastUtils.showShortToast(HuoyuanpinglunActivity.this, huoyuanpinglunBean.getMsg());
                                }
                                setResult(111);
                                finish();
                            } else {
                                ToastUtils.showShortToast(HuoyuanpinglunActivity.this, huoyuanpinglunBean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 监听选择按钮
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio id to a level string, e.g. checking pinglun_cha sets "3". Any other id
        // leaves levels unchanged.
        switch (checkedId) {
            case R.id.pinglun_hao:
                levels = "1";
                break;
            case R.id.pinglun_zhong:
                levels = "2";
                break;
            case R.id.pinglun_cha:
                levels = "3";
                break;
        }
    }

    /**
     * 监听提交按钮
     */
    @Override
    public void onClick(View v) {
        // Only an empty string is rejected, so text made of spaces passes and is sent.
        if (etPinglun.getText().toString().isEmpty()) {
            ToastUtils.showShortToast(this, "请填写评论");
        } else {
            posthttp();
        }
    }


}
