/*
 * Shows the details of one ship record. It reads the record id from the "getDaId" extra, posts it
 * with the user id and token, and fills ten text views from the response. Views must be injected
 * before postHttp runs, because the callback writes straight into them. The screen has no
 * listeners or extra data setup, and both of those hooks are empty.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.DanganXqBean;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 船舶档案详情Activity
 */
public class DanganXiangqingActivity extends BaseActivity {


    @InjectView(R.id.chuanbodangan_fabu_time)
    TextView chuanbodanganFabuTime;
    @InjectView(R.id.dangan_cbzl)
    TextView danganCbzl;
    @InjectView(R.id.dangan_dw)
    TextView danganDw;
    @InjectView(R.id.dangan_sfg)
    TextView danganSfg;
    @InjectView(R.id.dangan_daodagang)
    TextView danganDaodagang;
    @InjectView(R.id.dangan_lxr)
    TextView danganLxr;
    @InjectView(R.id.dangan_lxfs)
    TextView danganLxfs;
    @InjectView(R.id.dangan_bz)
    TextView danganBz;
    @InjectView(R.id.dangan_head)
    TextView danganHead;
    @InjectView(R.id.liulanliang)
    TextView liulanliang;
    /**
     * This constant holds the same string as the key used in postHttp and by the search list when
     * it starts this screen.
     */
    public static final String GET_DA_ID = "getDaId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //此处不作findviewById操作
        setContentView(R.layout.activity_dangan_xiangqing);
        ButterKnife.inject(this);
        //设置标题
        setTitle(R.string.dangan_xiangqing);

        // The request is started only after ButterKnife.inject, since onResponse calls setText on
        // the injected fields.
        postHttp();
        postOut();
    }

    /**
     * Posts the record id for the current user and writes the result into the detail views.
     */
    private void postHttp() {
        show();
        OkHttpUtils
                .post()
                .url("https://shipapp.example/home/shipload/details")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("id", getIntent().getStringExtra("getDaId"))
                .build()
                .execute(new Callback<DanganXqBean>() {
                    @Override
                    public DanganXqBean parseNetworkResponse(Response response, int id) throws Exception {
                        String s = response.body().string();
                        DanganXqBean bean = JSON.parseObject(s, DanganXqBean.class);

                        return bean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network or parse failure only marks the load as failed. The text views
                        // keep their layout defaults.
                        loadFailed();
                    }

                    @Override
                    public void onResponse(DanganXqBean response, int id) {
                        // The state is set to failed first, and changes to success only when the
                        // code is "1". A null response or any other code therefore stays failed.
                        loadFailed();
                        if (response != null) {
                            if (response.getCode().equals("1")) {
                                loadSuccess();
                                if (response.getData() != null) {

                                    chuanbodanganFabuTime.setText(response.getData().getNewstime()); //发布的时间
                                    danganHead.setText(response.getData().getTitle());    //船舶名字
                                    danganCbzl.setText(response.getData().getCb_leixing());     //船舶种类
                                    danganDw.setText(response.getData().getCb_dw());       //船舶吨位
                                    danganSfg.setText(response.getData().getCb_sfg());
                                    danganDaodagang.setText(response.getData().getCb_ddg()); //到达港
                                    danganLxr.setText(response.getData().getCb_lxr());    //联系人
                                    danganLxfs.setText(response.getData().getCb_lxdh());  //联系方式
                                    danganBz.setText(response.getData().getCb_bz());  //备注
                                    // A null view count is shown as 0. For example, a missing
                                    // onclick gives "浏览量:0" and a value of 12 gives "浏览量:12".
                                    liulanliang.setText(response.getData().getOnclick() == null ? "浏览量:0" : "浏览量:" + response.getData().getOnclick());//浏览量
                                } else {
                                    // When the code is "1" but there is no data, a toast is shown
                                    // and every view keeps its layout text.
                                    ToastUtils.showShortToast(getApplicationContext(), "暂无数据");
                                }
                            } else {
                                // For codes other than "1", the server's own message is shown.
                                ToastUtils.showShortToast(getApplicationContext(), response.getMsg());
                            }
                        }

                    }
                });

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }



}
