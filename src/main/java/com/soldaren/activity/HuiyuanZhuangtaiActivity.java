/*
 * Shows member status. onCreate binds the views and calls postHttp, which posts the stored userid
 * and token to a memberstatus endpoint. The typed callback turns the body into a
 * HuanyuanZhuantaiBean in parseNetworkResponse. onResponse then copies its data fields into the
 * TextViews, or toasts the bean's msg when data is null.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.HuanyuanZhuantaiBean;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Response;

public class HuiyuanZhuangtaiActivity extends BaseActivity {

    @InjectView(R.id.hyzt_user_id)
    TextView hyztUserId;
    @InjectView(R.id.hyzt_user_name)
    TextView hyztUserName;
    @InjectView(R.id.hyzt_user_zctime)
    TextView hyztUserZctime;
    @InjectView(R.id.hyzt_huiyuan_leves)
    TextView hyztHuiyuanLeves;
    @InjectView(R.id.hyzt_shengyu_tianshu)
    TextView hyztShengyuTianshu;
    @InjectView(R.id.hyzt_shengyu_dianshu)
    TextView hyztShengyuDianshu;
    @InjectView(R.id.hyzt_shengyu_zhanghu_yue)
    TextView hyztShengyuZhanghuYue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huiyuan_zhuangtai);
        ButterKnife.inject(this);
        setTitle(R.string.huiyuan_zhuangtai);
        // The request starts as soon as the views are bound, so the TextViews keep whatever text
        // they had until the reply arrives.
        postHttp();
        postOut();
    }

    private void postHttp() {
        show();
        OkHttpUtils.post()
                .url("https://api.example/home/personal/memberstatus")

                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build()
                .execute(new com.zhy.http.okhttp.callback.Callback<HuanyuanZhuantaiBean>() {
                    @Override
                    public HuanyuanZhuantaiBean parseNetworkResponse(Response response, int i) throws Exception {
                        String s = response.body().string();
                        HuanyuanZhuantaiBean bean = JSON.parseObject(s, HuanyuanZhuantaiBean.class);
                        return bean;
                    }


                    @Override
                    public void onError(Call call, Exception e, int i) {
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(HuanyuanZhuantaiBean response, int i) {
                        loadSuccess();
                        // A null bean shows nothing, and a bean with null data shows its msg as a
                        // toast. Otherwise the fields are filled whatever the code is, and a code
                        // of "1", compared as a String, only adds one more loadSuccess call.
                        if (null != response) {
                            if (null != response.getData()) {
                                if (response.getCode().equals("1")) {
                                    loadSuccess();
                                }
                                // Each TextView gets one data field in turn: username,
                                // registertime, groupid, userdate, userfen and money.
                                hyztUserName.setText(response.getData().getUsername());

                                hyztUserZctime.setText(response.getData().getRegistertime());
                                hyztHuiyuanLeves.setText(response.getData().getGroupid());
                                hyztShengyuTianshu.setText(response.getData().getUserdate());
                                hyztShengyuDianshu.setText(response.getData().getUserfen());

                                hyztShengyuZhanghuYue.setText(response.getData().getMoney());
                            }else{
                                ToastUtils.showShortToast(getApplicationContext(),response.getMsg());
                            }
                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
