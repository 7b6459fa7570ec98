/*
 * Shows the details of one item whose id arrives in the SHANGPINID intent extra. onCreate inflates
 * and binds the layout, sets a title, then posts the id with the stored user id and token to a
 * details endpoint. The response is parsed with fastjson, and on code "1" the title and every
 * detail view are filled from its data. Code "-2" closes all activities and opens the login
 * screen. Two clickable views open comment screens, passing the same id and type "99".
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.ChuanboJiaoyiXqBean;
import com.soldaren.utils.SPUtils;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class ChuanboQiugouXiangqingActivity extends BaseActivity {

    @InjectView(R.id.qiugou_head)
    TextView qiugouHead;
    @InjectView(R.id.qiugou_money)
    TextView qiugouMoney;
    @InjectView(R.id.qiugou_time)
    TextView qiugouTime;
    @InjectView(R.id.qiugou_chuanchang)
    TextView qiugouChuanchang;
    @InjectView(R.id.qiugou_chuankuan)
    TextView qiugouChuankuan;
    @InjectView(R.id.qiugou_chuanshen)
    TextView qiugouChuanshen;
    @InjectView(R.id.qiugou_youxiaoqi)
    TextView qiugouYouxiaoqi;
    @InjectView(R.id.qiugou_jianzhaodidian)
    TextView qiugouJianzhaodidian;
    @InjectView(R.id.qiugou_shizaidunshu)
    TextView qiugouShizaidunshu;
    @InjectView(R.id.qiugou_lianxiren)
    TextView qiugouLianxiren;
    @InjectView(R.id.qiugou_lianxidianhua)
    TextView qiugouLianxidianhua;
    @InjectView(R.id.qiugou_beizhu)
    TextView qiugouBeizhu;
    @InjectView(R.id.qiugou_jianzhaoshijian)
    TextView qiugouJianzhaoshijian;
    @InjectView(R.id.head_title)
    TextView headTitle;
    @InjectView(R.id.head_back)
    ImageButton headBack;
    @InjectView(R.id.head_background)
    AutoRelativeLayout headBackground;
    @InjectView(R.id.qiugou_liulanliang)
    TextView qiugouLiulanliang;

    /**
     * Label prefixes that onResponse puts before the publish time and the view count.
     */
    private String fabuxinxi="发布信息:";
    private String lilanliang="浏览量:";
    @InjectView(R.id.pic)
    ImageView pic;
    @InjectView(R.id.textView5)
    TextView textView5;
    @InjectView(R.id.qiugou_zhonglei)
    TextView qiugouZhonglei;
    @InjectView(R.id.faburen)
    TextView faburen;
    @InjectView(R.id.faburen_phone)
    TextView faburenPhone;
    @InjectView(R.id.tv_fubu)
    TextView tvFubu;
    @InjectView(R.id.chakan)
    TextView chakan;

    public static final String QIUGOU_XIANGQING="cbqgxq";
    public static final String CHUSHOU_XIANGQING="cbcsxq";
    /**
     * This is the intent extra key for the item id, which postHttp and both click cases read. The
     * extra must be present, because the id is trimmed and a missing extra makes trim throw
     * NullPointerException.
     */
    public static final String SHANGPINID = "sp_id";
    public static final String XIANGQING_TYPE = "xiangqing_type";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chuanbo_qiugou_xiangqing);
        // Injection must come after setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.inject(this);
        setTitle(R.string.chuanbo_qiugou_xiangqing);
        // This string title replaces the resource title set just above. A successful response
        // replaces the title again with one that includes the trade value.
        setTitle("船舶详情");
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
     * Both clickable ids come here. Each case builds a new Intent carrying the trimmed item id and
     * type "99"; only the target activity differs.
     */
    @OnClick({R.id.tv_fubu, R.id.chakan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chakan:
                Intent intent2=new Intent(this, HuoPinglunActivity.class);
                intent2.putExtra("id",getIntent().getStringExtra(SHANGPINID).trim());
                intent2.putExtra("type","99");
                startActivity(intent2);
                break;
            case R.id.tv_fubu:
                Intent intent3=new Intent(this, HuoyuanpinglunActivity.class);
                intent3.putExtra("id",getIntent().getStringExtra(SHANGPINID).trim());
                intent3.putExtra("type","99");
                startActivity(intent3);
                break;
        }
    }

    /**
     * show() begins a loading state. loadSuccess() is called on both the error and the response
     * path so that state always ends.
     */
    private void postHttp() {
        show();
        OkHttpUtils.post().url("https://shipping.example/home/Transaction/details")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("id",getIntent().getStringExtra(SHANGPINID).trim())
                .build()
                .execute(new Callback<ChuanboJiaoyiXqBean>() {

                    @Override
                    public ChuanboJiaoyiXqBean parseNetworkResponse(Response response, int i) throws Exception {
                        // The body is read as a string and mapped onto ChuanboJiaoyiXqBean. This
                        // runs before onResponse, which then receives the bean.
                        String s = response.body().string();
                        ChuanboJiaoyiXqBean bean = JSON.parseObject(s, ChuanboJiaoyiXqBean.class);
                        return bean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(ChuanboJiaoyiXqBean response, int id) {
                        // A null response skips every update below, so the screen keeps its layout
                        // defaults.
                        loadSuccess();
                        if (response != null) {
                            // The code is compared as a string: "1" fills the screen, "-2" forces
                            // a new login, and any other code changes nothing.
                            if (response.getCode().equals("1")) {
                                loadSuccess();
                                    // If getTrade returns "X", the title becomes "船舶X详情".
                                    setTitle("船舶"+response.getData().getTrade()+"详情");
                                    qiugouHead.setText(fabuxinxi + response.getData().getS_time());
                                    qiugouLiulanliang.setText(lilanliang+response.getData().getOnclick());
                /*//详情*/

                                Log.e("lujing",response.getData().getPic()+"");
                                Log.e("ididiasdasd",response.getData().getId()+"");
                                // Loads the picture URL into pic, and the underline colour
                                // resource is shown if loading fails.
                                Glide.with(ChuanboQiugouXiangqingActivity.this).load(response.getData().getPic())
                                        .error(R.color.underline)
                                        .into(pic);


                                qiugouTime.setText(response.getData().getC_time());
                                // The price gets a unit suffix, so a price of "12" is shown as "12
                                // 人民币(万元)".
                                qiugouMoney.setText(response.getData().getPrice() + "  人民币(万元)");
                                qiugouZhonglei.setText(response.getData().getBoat());

                                qiugouChuanchang.setText(response.getData().getChang());
                                qiugouChuankuan.setText(response.getData().getKuan());
                                qiugouChuanshen.setText(response.getData().getShen());
                                qiugouYouxiaoqi.setText(response.getData().getValid());
                                qiugouJianzhaodidian.setText(response.getData().getC_address());
                                qiugouShizaidunshu.setText(response.getData().getTonnage());
                                qiugouLianxiren.setText(response.getData().getLinkman());
                                qiugouLianxidianhua.setText(response.getData().getPhone());
                                qiugouBeizhu.setText(response.getData().getConnect());
                                qiugouJianzhaoshijian.setText(response.getData().getC_time());
                                faburen.setText(response.getData().getLinkman1());
                                faburenPhone.setText(response.getData().getPhone1());
                            } else if (response.getCode().equals("-2")) {
                                // finishAll runs before the login screen opens, so after login the
                                // user does not return to stale screens.
                                finishAll();
                                openActivityAndCloseThis(LoginActivity.class);
                            }
                        }
                    }
                });
    }
}
