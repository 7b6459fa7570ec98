/*
 * Shows the ship complaint form and submits it to the server. onCreate binds the views and
 * requests the complaint details endpoint, whose type names fill tsTypeList. Tapping the ts_ly
 * layout opens ListviewActivity with that list, and onActivityResult writes the chosen name into
 * the type field. Tapping release posts the trimmed form fields and closes the screen when the
 * server replies with code 1. No field is filled in ahead of time; every value comes from the user
 * or the picker.
 */
package com.soldaren.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.ShipComplaintBean;
import com.soldaren.bean.TousuBean;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 船舶投诉的页面
 */

public class ShipComplaintActivity extends BaseActivity {

    @InjectView(R.id.et_tousuleibie)
    EditText etTousuleibie;
    @InjectView(R.id.ts_ly)
    AutoLinearLayout tsLy;


    @InjectView(R.id.et_beitousu_name)
    EditText etBeitousuName;
    @InjectView(R.id.et_beitousu_phone)
    EditText etBeitousuPhone;
    @InjectView(R.id.et_beitousu_gongsi)
    EditText etBeitousuGongsi;
    @InjectView(R.id.et_tousu_name)
    EditText etTousuName;
    @InjectView(R.id.et_tousu_phone)
    EditText etTousuPhone;
    @InjectView(R.id.et_tousu_gongsi)
    EditText etTousuGongsi;
    @InjectView(R.id.but_release)
    Button butRelease;
    @InjectView(R.id.et_beizhu)
    EditText etBeizhu;

    /**
     * Request code for the complaint-type picker; only results that return with 121 are accepted.
     */
    public final int CODE1 = 121;
    private Context mContext;
    /**
     * Complaint type names from postHttp. The list stays empty until that response arrives, so an
     * early tap on ts_ly offers no choices.
     */
    private List<String> tsTypeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ship_complaint);
        // Binding follows setContentView and comes before any field use, since the fields are null
        // until inject runs.
        ButterKnife.inject(this);
        mContext = this;
        setTitle("船舶投诉");

        postHttp();
        postOut();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Posts user id and token to the complaint details endpoint. show comes before the request,
     * and each callback calls loadSuccess, on error as well as on response.
     */
    private void postHttp() {
        show();
        OkHttpUtils
                .post()
                .url("https://server.example/home/Complain/details")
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
                        if (response != null) {
                            loadSuccess();
                            TousuBean tousuBean = JSON.parseObject(response, TousuBean.class);
                            // Names are taken only when code equals "1" and data is non-null.
                            // Inserting at index i into the empty list keeps response order, so
                            // types A then B give [A, B].
                            if (tousuBean.getCode().equals("1")) {
                                if (tousuBean.getData() != null) {
                                    for (int i = 0; i < tousuBean.getData().getTs_type().size(); i++) {
                                        tsTypeList.add(i, tousuBean.getData().getTs_type().get(i).getName());
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 121 with ListviewActivity.BACK_CODE writes the "backChoose" extra into the type
        // field; any other result leaves it unchanged.
        if (requestCode == CODE1 && resultCode == ListviewActivity.BACK_CODE) {
            etTousuleibie.setText(data.getStringExtra("backChoose"));
        }
    }


    /**
     * Handles ts_ly and the release button; the injector also sends clicks on both ids here.
     */
    @OnClick({R.id.ts_ly, R.id.but_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ts_ly:
                Intent intent = new Intent(ShipComplaintActivity.this, ListviewActivity.class);
                intent.putExtra("setTitle", "投诉类别");
                // The cast holds because tsTypeList is always the ArrayList created with the
                // field.
                intent.putStringArrayListExtra("chooseList", (ArrayList<String>) tsTypeList);
                startActivityForResult(intent, CODE1);
                break;

            case R.id.but_release:
                show();
                // Each field is trimmed before sending, so " Co " goes out as "Co". type carries
                // whatever text the type field holds at the time of the tap.
                OkHttpUtils
                        .post()
                        .url("https://server.example/home/Complain/addedit")
                        .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                        .addParams("token", SPUtils.getToken(getApplicationContext()))
                        .addParams("type", etTousuleibie.getText().toString().trim())
                        .addParams("d_company", etBeitousuGongsi.getText().toString().trim())
                        .addParams("defendant", etBeitousuName.getText().toString().trim())
                        .addParams("d_phone", etBeitousuPhone.getText().toString().trim())
                        .addParams("plaintiff", etTousuName.getText().toString().trim())
                        .addParams("p_phone", etTousuPhone.getText().toString().trim())
                        .addParams("p_company", etTousuGongsi.getText().toString().trim())
                        .addParams("content", etBeizhu.getText().toString().trim())
                        .build()
                        .execute(new Callback<ShipComplaintBean>() {
                            @Override
                            public ShipComplaintBean parseNetworkResponse(Response response, int id) throws Exception {
                                ShipComplaintBean shipComplaintBean = JSON.parseObject(response.body().string(), ShipComplaintBean.class);
                                return shipComplaintBean;
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                loadSuccess();
                                // A failed request only logs and keeps the form with its contents.
                                Log.e("onError", "onError");
                            }


                            @Override
                            public void onResponse(ShipComplaintBean shipComplaintBean, int id) {
                                loadSuccess();
                                if (shipComplaintBean != null) {
                                    // Code 1 shows the server's msg and closes the screen. Other
                                    // codes show msg and keep the form for another attempt. A null
                                    // bean shows nothing.
                                    if (shipComplaintBean.getCode() == 1) {
                                        ToastUtils.showLongToast(getApplicationContext(), shipComplaintBean.getMsg());
                                        finish();
                                    } else {
                                        ToastUtils.showLongToast(getApplicationContext(), shipComplaintBean.getMsg());
                                    }
                                }
                            }
                        });
                break;
        }
    }

}
