/*
 * Creates or edits a logistics company directory entry. When started with an "exchange" extra,
 * onCreate fetches the existing entry by that id and fills the six text fields from it. The
 * release button then posts the trimmed field values, with the same id, to the add/edit endpoint.
 * Both requests call show() before sending and loadSuccess() in each callback, so the loading
 * state is cleared on success and on error alike. A code of -2 from the save call clears the
 * activity stack and sends the user to LoginActivity.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.ListDetailsBean;
import com.soldaren.bean.LogisticsDirectpryBean;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 物流企业发布名录信息
 */
public class LogisticsDirectoryActivity extends BaseActivity {

    /**
     * 公司名称
     */
    @InjectView(R.id.et_gongsi_mingcheng)
    EditText etGongsiMingcheng;
    /**
     * 所在城市
     */
    @InjectView(R.id.et_suozai_city)
    EditText etSuozaiCity;
    /**
     * 联系人姓名
     */
    @InjectView(R.id.et_lianxiren_name)
    EditText etLianxirenName;
    /**
     * 联系电话
     */
    @InjectView(R.id.et_lianxi_dianhua)
    EditText etLianxiDianhua;
    /**
     * 联系QQ
     */
    @InjectView(R.id.et_lianxi_qq)
    EditText etLianxiQq;
    /**
     * 联系备注
     */
    @InjectView(R.id.et_lianxi_beizhu)
    EditText etLianxiBeizhu;
    /**
     * 发布
     */
    @InjectView(R.id.but_release)
    Button butRelease;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_directory);
        ButterKnife.inject(this);
        // Edit mode depends only on whether the extra is non-null; an empty string still triggers
        // the fetch.
        setTitle("发布名录");
        //如果为编辑，请求已有数据

        if (getIntent().getStringExtra("exchange") != null) {
            getShuju();

        }

    }

    @Override
    protected void initData() {

        postOut();

    }

    @Override
    protected void initListener() {

    }

    /**
     * 名录详情数据
     */
    protected void getShuju() {
        //请求数据
        show();
        OkHttpUtils.post().url("https://hd.example/home/Logistics/details")
                .addParams("id", getIntent().getStringExtra("exchange") == null ? "" : getIntent().getStringExtra("exchange"))
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadSuccess();
                        Gson gson = new Gson();
                        // Gson maps the body onto ListDetailsBean; the form is filled only when
                        // the bean is non-null and its code is the string "1", otherwise the
                        // fields keep whatever they held.
                        ListDetailsBean listDetailsBean = gson.fromJson(response, ListDetailsBean.class);
                        if (listDetailsBean != null && listDetailsBean.getCode().equals("1")) {
                            etGongsiMingcheng.setText(listDetailsBean.getData().getTitle());
                            etLianxiQq.setText(listDetailsBean.getData().getM_qq());
                            etSuozaiCity.setText(listDetailsBean.getData().getM_city());
                            etLianxirenName.setText(listDetailsBean.getData().getM_lxr());
                            // The phone field is filled from smalltext, the same key that
                            // onViewClicked sends for the phone number, so a fetched entry
                            // round-trips into the same fields.
                            etLianxiDianhua.setText(listDetailsBean.getData().getSmalltext());
                            etLianxiBeizhu.setText(listDetailsBean.getData().getM_cfhy());
                        }
                    }
                });
    }


    @OnClick(R.id.but_release)
    public void onViewClicked() {

        show();
        OkHttpUtils.post().url("https://hd.example/home/Logistics/addedit")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("id", getIntent().getStringExtra("exchange") == null ? "" : getIntent().getStringExtra("exchange"))
                .addParams("title", etGongsiMingcheng.getText().toString().trim())
                .addParams("m_city", etSuozaiCity.getText().toString().trim())
                .addParams("m_lxr", etLianxirenName.getText().toString().trim())
                .addParams("smalltext", etLianxiDianhua.getText().toString().trim())
                .addParams("m_qq", etLianxiQq.getText().toString().trim())
                .addParams("m_cfhy", etLianxiBeizhu.getText().toString().trim())
                .build().execute(new com.zhy.http.okhttp.callback.Callback<LogisticsDirectpryBean>() {

            @Override
            public LogisticsDirectpryBean parseNetworkResponse(Response response, int id) throws Exception {
                // Here the code is read as a number, whereas the detail request compares it as the
                // string "1".
                return JSON.parseObject(response.body().string(), LogisticsDirectpryBean.class);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                loadSuccess();
            }

            @Override
            public void onResponse(LogisticsDirectpryBean response, int id) {
                loadSuccess();

                if (response != null) {
                    // Code 1 shows the server message and closes the form; -2 calls finishAll and
                    // opens LoginActivity while closing this one; any other code only shows the
                    // message and leaves the form open for another try. A null body does nothing
                    // beyond clearing the loading state.
                    if (response.getCode() == 1) {
                        loadSuccess();
                        ToastUtils.showLongToast(getApplicationContext(), response.getMsg());
                        finish();
                    } else if (response.getCode() == (-2)) {
                        finishAll();
                        openActivityAndCloseThis(LoginActivity.class);
                    } else {
                        ToastUtils.showLongToast(getApplicationContext(), response.getMsg());
                    }
                }
            }
        });
    }


}
