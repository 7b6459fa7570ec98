/*
 * Shows the form for publishing or editing a ship record and sends it to the server. onCreate
 * binds the views and fills in the contact name and phone from SPUtils. It then starts a request
 * that collects the ship type names into list. When the intent carries an "exchange" extra, it
 * also loads that record into the form. Tapping the type image opens ListviewActivity with list,
 * and onActivityResult writes the chosen name back. Tapping release posts the trimmed fields, with
 * the exchange value as id, and closes the screen when the server answers with code 1.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.DanganBean;
import com.soldaren.bean.DanganXqBean;
import com.soldaren.bean.ShipArchivesBean;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 发布船舶的界面
 */

public class ShipArchivesActivity extends BaseActivity {

    @InjectView(R.id.et_chuanming_chuanhao)
    EditText etChuanmingChuanhao;
    @InjectView(R.id.et_chuanbo_leixing)
    EditText etChuanboLeixing;
    @InjectView(R.id.iv_chuanbo_leixing)
    ImageView ivChuanboLeixing;
    @InjectView(R.id.et_dunwei)
    EditText etDunwei;
    @InjectView(R.id.et_qiyun)
    EditText etQiyun;
    @InjectView(R.id.et_daoda)
    EditText etDaoda;
    @InjectView(R.id.et_lianxi_name)
    EditText etLianxiName;
    @InjectView(R.id.et_lianxi_phone)
    EditText etLianxiPhone;
    @InjectView(R.id.et_shenqu)
    EditText etShenqu;
    @InjectView(R.id.et_qq_nub)
    EditText etQqNub;
    @InjectView(R.id.but_release)
    Button butRelease;
    @InjectView(R.id.et_beizhu)
    EditText etBeizhu;
    /**
     * Request code for the type picker; onActivityResult accepts only results that come back with
     * 111.
     */
    private final int CODE1 = 111;
    /**
     * Type names filled by postHttp and passed to the picker. It starts empty, so opening the
     * picker before the response arrives passes an empty or partial list.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ship_archives);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set. It must also come before any use of the fields below, which are null until then.
        ButterKnife.inject(this);

        setTitle("发布档案");

        // The contact fields start with the stored user name and phone. When a record is loaded,
        // its own contact values replace them once that response succeeds.
        etLianxiName.setText(SPUtils.getUsername(getApplicationContext()));
        etLianxiPhone.setText(SPUtils.getPhone(getApplicationContext()));
        postHttp();
        // Only an intent with an "exchange" extra loads a record; the same extra becomes the id
        // sent on release.
        if (panduan()) {
            getshuju(getIntent().getStringExtra("exchange"));
        }
        postOut();
    }

    /**
     * Returns true exactly when the launching intent has a non-null "exchange" string extra; an
     * empty string still counts as present.
     */
    private boolean panduan() {
        if (getIntent().getStringExtra("exchange") != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Posts only user id and token to the details endpoint and collects the names from the
     * response's bz_type entries. Both callbacks call loadSuccess to match the show call made
     * before the request.
     */
    private void postHttp() {
        show();
        OkHttpUtils
                .post()
                .url("https://server.example/home/shipload/details")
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
                        Log.e("asdaccccc", response);
                        if (response != null) {
                            loadSuccess();
                            DanganBean danganBean = JSON.parseObject(response, DanganBean.class);
                            // Names are collected only when the code field equals "-1" and data is
                            // non-null; any other reply leaves list unchanged and shows no
                            // message.
                            if (danganBean.getCode().equals("-1")) {
                                if (danganBean.getData() != null) {
                                    for (int i = 0; i < danganBean.getData().getBz_type().size(); i++) {
                                        // The list is empty when the first name arrives, so
                                        // inserting at index i appends the names in response
                                        // order: names A then B give [A, B].
                                        list.add(i, danganBean.getData().getBz_type().get(i).getName());
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads the record whose id came in the "exchange" extra, adding an id parameter to the same
     * details request. The body is parsed into a DanganXqBean before onResponse receives it.
     */
    private void getshuju(String id) {
        show();
        OkHttpUtils
                .post()
                .url("https://server.example/home/shipload/details")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("id", id)
                .build()
                .execute(new Callback<DanganXqBean>() {
                    @Override
                    public DanganXqBean parseNetworkResponse(Response response, int id) throws Exception {
                        String string = response.body().string();
                        DanganXqBean bean = JSON.parseObject(string, DanganXqBean.class);
                        return bean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request shows a short toast and leaves the form with its
                        // filled-in values.
                        ToastUtils.showShortToast(getApplicationContext(), "网络错误");
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(DanganXqBean response, int id) {
                        loadSuccess();
                        if (response != null) {
                            // Code "1" with data fills eight form fields from the record, while
                            // etShenqu and etQqNub keep their text. Code "1" without data shows a
                            // no-data toast, and any other code shows the server's msg.
                            if (response.getCode().equals("1")) {
                                if (response.getData() != null) {
                                    etChuanmingChuanhao.setText(response.getData().getTitle());
                                    etChuanboLeixing.setText(response.getData().getCb_leixing());
                                    etDunwei.setText(response.getData().getCb_dw());
                                    etQiyun.setText(response.getData().getCb_sfg());
                                    etDaoda.setText(response.getData().getCb_ddg());
                                    etLianxiName.setText(response.getData().getCb_lxr());
                                    etLianxiPhone.setText(response.getData().getCb_lxdh());
                                    etBeizhu.setText(response.getData().getCb_bz());
                                } else {
                                    ToastUtils.showShortToast(getApplicationContext(), "暂无数据");
                                }
                            } else {
                                ToastUtils.showShortToast(getApplicationContext(), response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Handles taps on the release button and the type image; the injector also attaches listeners
     * that call this method for these two ids.
     */
    @OnClick({R.id.but_release, R.id.iv_chuanbo_leixing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_release:
                show();
                // Posts the form to the addedit endpoint. id is the "exchange" extra, or an empty
                // string when it is absent, the same condition panduan tests. Each field is
                // trimmed, so " 12 " is sent as "12" and a blank field as an empty string.
                OkHttpUtils
                        .post()
                        .url("https://server.example/home/shipload/addedit")
                        .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                        .addParams("token", SPUtils.getToken(getApplicationContext()))
                        .addParams("id", getIntent().getStringExtra("exchange") == null ? "" : getIntent().getStringExtra("exchange"))
                        .addParams("title", etChuanmingChuanhao.getText().toString().trim())
                        .addParams("cb_leixing", etChuanboLeixing.getText().toString().trim())
                        .addParams("cb_dw", etDunwei.getText().toString().trim())
                        .addParams("cb_sfg", etQiyun.getText().toString().trim())
                        .addParams("cb_ddg", etDaoda.getText().toString().trim())
                        .addParams("cb_lxr", etLianxiName.getText().toString().trim())
                        .addParams("cb_ss", etShenqu.getText().toString().trim())
                        .addParams("cb_qq", etQqNub.getText().toString().trim())
                        .addParams("cb_lxdh", etLianxiPhone.getText().toString().trim())
                        .addParams("cb_bz", etBeizhu.getText().toString().trim())
                        .build()
                        .execute(new Callback<ShipArchivesBean>() {
                            @Override
                            public ShipArchivesBean parseNetworkResponse(Response response, int id) throws Exception {
                                ShipArchivesBean shipArchivesBean = JSON.parseObject(response.body().string(), ShipArchivesBean.class);
                                return shipArchivesBean;
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                loadSuccess();
                                // A failed request only logs and keeps the form open with its
                                // contents.
                                Log.e("onError", "onError");
                            }

                            @Override
                            public void onResponse(ShipArchivesBean shipArchivesBean, int id) {
                                loadSuccess();
                                if (shipArchivesBean != null) {
                                    // Code 1 shows the server's msg and closes the screen. Any
                                    // other code shows msg and keeps the form open for editing and
                                    // resending. A null bean shows nothing.
                                    if (shipArchivesBean.getCode() == 1) {
                                        ToastUtils.showLongToast(getApplicationContext(), shipArchivesBean.getMsg());
                                        finish();
                                    } else {
                                        ToastUtils.showLongToast(getApplicationContext(), shipArchivesBean.getMsg());
                                    }
                                }


                            }
                        });
                break;
            case R.id.iv_chuanbo_leixing:
                Intent intent = new Intent(ShipArchivesActivity.this, ListviewActivity.class);
                intent.putExtra("setTitle", "船舶类别");
                // The cast holds because list is always the ArrayList created with the field.
                intent.putStringArrayListExtra("chooseList", (ArrayList<String>) list);
                startActivityForResult(intent, CODE1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 111 that returns with ListviewActivity.BACK_CODE updates the
        // type field, using the "backChoose" extra; any other result leaves it unchanged.
        if (requestCode == CODE1 && resultCode == ListviewActivity.BACK_CODE) {
            etChuanboLeixing.setText(data.getStringExtra("backChoose"));
        }
    }

}
