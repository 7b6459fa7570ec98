/*
 * Shows one recruitment post's details. onCreate binds the views and calls postHttp. postHttp
 * sends the user id, the token and the post id taken from the GET_DA_ID extra. The callback parses
 * the body into a QiuzhiXqBean and copies its data fields into the text views.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.QiuzhiXqBean;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 招聘详情
 */

public class QiuzhiXqActivity extends BaseActivity {


    /**
     * Intent extra key for the post id. The starting activity must supply it, or the id sent is
     * null.
     */
    public static final String GET_DA_ID = "get_id";
    @InjectView(R.id.head_title)
    TextView headTitle;
    @InjectView(R.id.head_back)
    ImageButton headBack;
    @InjectView(R.id.head_background)
    AutoRelativeLayout headBackground;
    @InjectView(R.id.qiuzhi_title)
    TextView qiuzhiTitle;
    @InjectView(R.id.z_lian)
    TextView zLian;
    @InjectView(R.id.z_lian1)
    TextView zLian1;
    @InjectView(R.id.z_zhiwei)
    TextView zZhiwei;
    @InjectView(R.id.z_tel)
    TextView zTel;
    @InjectView(R.id.z_tel1)
    TextView zTel1;
    @InjectView(R.id.z_conter)
    TextView zConter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiuzhi_xq);
        setTitle("招聘详情");
        // The binding must happen before postHttp, whose callback writes into these views.
        ButterKnife.inject(this);
        postHttp();
        postOut();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private void postHttp() {
        show();
        OkHttpUtils.post()
                .url("https://api.example/home/Advertises/details")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("id", getIntent().getStringExtra(GET_DA_ID))
                .build().execute(new com.zhy.http.okhttp.callback.Callback<QiuzhiXqBean>() {
            @Override
            public QiuzhiXqBean parseNetworkResponse(Response response, int id) throws Exception {
                String s = response.body().string();
                Log.e("asdasd", s);
                QiuzhiXqBean bean = JSON.parseObject(s, QiuzhiXqBean.class);
                return bean;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                loadSuccess();
            }

            @Override
            public void onResponse(QiuzhiXqBean response, int id) {
                loadSuccess();
                // A null bean or a code other than "1" shows nothing and leaves the views
                // untouched.
                if (response != null && response.getCode().equals("1")) {
                    loadSuccess();
                    // Each data getter fills the view of matching name, for example getZ_tel1 into
                    // zTel1. Missing data shows the toast "暂无数据" instead.
                    if (response.getData() != null) {
                        qiuzhiTitle.setText(response.getData().getTitle());
                        zLian.setText(response.getData().getZ_lian());
                        zZhiwei.setText(response.getData().getZ_zhiwei());
                        zTel.setText(response.getData().getZ_tel());
                        zConter.setText(response.getData().getZ_conter());
                        zLian1.setText(response.getData().getZ_lian1());
                        zTel1.setText(response.getData().getZ_tel1());
                    } else {
                        ToastUtils.showShortToast(getApplicationContext(), "暂无数据");
                    }
                }
            }
        });
    }
}
