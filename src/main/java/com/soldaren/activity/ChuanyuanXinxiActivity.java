/*
 * Displays the details of one entry fetched by id. onCreate inflates the layout and binds the view
 * fields, then postHttp posts the user id, token and the entry id from the launching intent to a
 * details endpoint. The reply body is parsed with fastjson into a ZhaopinXqBean, and onResponse
 * copies its data fields into the text views and loads its picture with Glide. A code other than
 * "1", or missing data, leads to a short toast instead. initData and initListener are left empty,
 * so all loading starts from onCreate.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.ZhaopinXqBean;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class ChuanyuanXinxiActivity extends BaseActivity {

    /**
     * Intent extra key under which the caller passes the entry id that postHttp sends as the id
     * parameter.
     */
    public static final String GET_DA_ID = "getId";
    @InjectView(R.id.xinxi_pic)
    ImageView xinxiPic;
    @InjectView(R.id.username)
    TextView username;
    @InjectView(R.id.xinxi_title)
    TextView xinxiTitle;
    @InjectView(R.id.q_xinnin)
    TextView qXinnin;
    @InjectView(R.id.q_nianling)
    TextView qNianling;
    @InjectView(R.id.q_jingyan)
    TextView qJingyan;
    @InjectView(R.id.q_xinzi)
    TextView qXinzi;
    @InjectView(R.id.q_zhiwu)
    TextView qZhiwu;
    @InjectView(R.id.q_tel)
    TextView qTel;
    @InjectView(R.id.q_conter)
    TextView qConter;
    @InjectView(R.id.xinxi_fabu_time)
    TextView xinxiFabuTime;
    @InjectView(R.id.q_xinnin1)
    TextView qXinnin1;
    @InjectView(R.id.q_tel1)
    TextView qTel1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chuanyuan_information);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and postHttp later writes into these fields.
        ButterKnife.inject(this);
        setTitle("求职信息");
        postHttp();
        postOut();
    }

    private void postHttp() { 
        show();
        OkHttpUtils
                .post()
                .url("https://hd-server.example/home/Emerge/details")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("id", getIntent().getStringExtra(GET_DA_ID))
                .build()
                .execute(new Callback<ZhaopinXqBean>() {
                    @Override
                    public ZhaopinXqBean parseNetworkResponse(Response response, int id) throws Exception {
                        // Reads the whole body once as a string and maps it onto ZhaopinXqBean;
                        // the bean returned here is what onResponse receives.
                        String string = response.body().string();
                        ZhaopinXqBean zhaopinXqBean = JSON.parseObject(string, ZhaopinXqBean.class);


                        return zhaopinXqBean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadFailed();
                    }

                    @Override
                    public void onResponse(ZhaopinXqBean response, int id) {
                        // loadFailed runs first on every parsed reply, whatever its code, before
                        // any field is filled.
                        loadFailed();
                        if (response != null) {
                            // The code is compared as the string "1"; any other value shows the
                            // server's msg as a toast in the else branch.
                            if (response.getCode().equals("1")) {
                                if (response.getData() != null) {
                                    // Glide fetches the title picture asynchronously and sets it
                                    // into xinxiPic once loaded, tied to this activity's
                                    // lifecycle.
                                    Glide.with(ChuanyuanXinxiActivity.this).load(response.getData().getTitlepic()).into(xinxiPic);
                                    username.setText(response.getData().getUsername());
                                    xinxiTitle.setText(response.getData().getTitle());
                                    qXinnin.setText(response.getData().getQ_xinnin());
                                    qNianling.setText(response.getData().getQ_nianling());
                                    qJingyan.setText(response.getData().getQ_jingyan());
                                    qXinzi.setText(response.getData().getQ_xinzi());
                                    qZhiwu.setText(response.getData().getQ_zhiwu());
                                    qTel.setText(response.getData().getQ_tel());
                                    qConter.setText(response.getData().getQ_conter());
                                    qTel1.setText(response.getData().getQ_tel1());
                                    qXinnin1.setText(response.getData().getQ_xinnin1());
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
     * Empty, because the request is started from onCreate through postHttp rather than here.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

}
