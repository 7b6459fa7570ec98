/*
 * Shows the details of one record picked by id. onCreate binds the views, reads the id from the
 * launching intent under CHECKED_ID, and posts it with the stored user id and token to a details
 * endpoint. The JSON reply is parsed into a HuoyuanxqBean; when its code is "1", its data fields
 * are copied into the text views, and any other code shows the reply's message as a toast. Two
 * clickable views open other screens, and both pass the same id and a fixed type value.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.HuoyuanxqBean;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class ChuanyuanInformationXqActivity extends BaseActivity {

    @InjectView(R.id.head_title)
    TextView headTitle;
    @InjectView(R.id.head_back)
    ImageButton headBack;
    @InjectView(R.id.head_background)
    AutoRelativeLayout headBackground;
    @InjectView(R.id.chuanboxx_fabu_time)
    TextView chuanboxxFabuTime;
    @InjectView(R.id.liulan)
    TextView liulan;
    @InjectView(R.id.xx_mingcheng)
    TextView xxMingcheng;
    @InjectView(R.id.xx_kcqx)
    TextView xxKcqx;
    @InjectView(R.id.xx_yxq)
    TextView xxYxq;
    @InjectView(R.id.xx_szd)
    TextView xxSzd;
    @InjectView(R.id.xx_ddd)
    TextView xxDdd;
    @InjectView(R.id.xx_hxlb)
    TextView xxHxlb;
    @InjectView(R.id.xx_zl)
    TextView xxZl;
    @InjectView(R.id.xx_zhonglei)
    TextView xxZhonglei;
    @InjectView(R.id.xx_lxr)
    TextView xxLxr;
    @InjectView(R.id.xx_lxfs)
    TextView xxLxfs;
    @InjectView(R.id.faburen)
    TextView faburen;
    @InjectView(R.id.faburen_phone)
    TextView faburenPhone;
    @InjectView(R.id.xx_bz)
    TextView xxBz;
    @InjectView(R.id.chakan)
    TextView chakan;
    /**
     * Id of the record on show, set once in onCreate and reused by the request and by both click
     * destinations, so it must be set before postHttp runs.
     */
    private String thisID;
    /**
     * Intent extra key under which callers pass the record id; ChuanyuanSearchActivity uses it
     * when a list row is tapped.
     */
    public static final String CHECKED_ID = "checked_id";
    @InjectView(R.id.tv_fubu)
    TextView tvFubu;
    /**
     * Left empty; this screen does all its setup in onCreate.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks up every bound view in it
        // and throws if one is missing.
        setContentView(R.layout.activity_chuanyuan_information_xiangqing);
        ButterKnife.inject(this);
        setTitle(R.string.cyxxxq);
        // A missing extra becomes an empty string, so the id parameter is never null; the extra is
        // read twice, once for the test and once for the value.
        thisID = getIntent().getStringExtra(CHECKED_ID) == null ? "" : getIntent().getStringExtra(CHECKED_ID);
        postHttp();
        postOut();
    }

    private void postHttp() {
        show();
        OkHttpUtils
                .post()
                .url("https://shipping.example/home/Ship/details")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("id", thisID)
                .build()
                .execute(new Callback<HuoyuanxqBean>() {
                    @Override
                    public HuoyuanxqBean parseNetworkResponse(Response response, int id) throws Exception {
                        // The body can be read only once; the whole string is parsed by fastjson
                        // into the bean that onResponse receives.
                        String s = response.body().string();
                        HuoyuanxqBean b = JSON.parseObject(s, HuoyuanxqBean.class);
                        return b;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        show();
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(HuoyuanxqBean response, int id) {
                        loadSuccess();
                        // A null bean gives no toast and leaves every view unchanged.
                        if (response != null) {
                            // Only code "1" counts as success; each view then takes the matching
                            // getter's value from the data object directly.
                            if (response.getCode().equals("1")) {
                                loadSuccess();
                                chuanboxxFabuTime.setText(response.getData().getS_time());
                               xxMingcheng.setText(response.getData().getTitle());
                                xxKcqx.setText(response.getData().getFree());
                                xxYxq.setText(response.getData().getValid());
                                xxSzd.setText(response.getData().getStart());
                               xxDdd.setText(response.getData().getEnd());
                                xxHxlb.setText((response.getData().getType()));
                               xxZl.setText((response.getData().getTonnage()));
                               xxZhonglei.setText((response.getData().getShiptype()));
                              xxLxr.setText((response.getData().getLinkman()));
                               faburen.setText((response.getData().getLinkman1()));
                               xxLxfs.setText((response.getData().getPhone()));
                               faburenPhone.setText((response.getData().getPhone1()));
                            // The view count gets a fixed text prefix in front of the value from
                            // getOnclick.
                            liulan.setText("浏览量:"+response.getData().getOnclick());
                                xxBz.setText(response.getData().getComment());
                            } else {
                                // Any other code shows the server's message as a short toast and
                                // leaves the views as they were.
                                ToastUtils.showShortToast(getApplicationContext(),  response.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * Both clicks start a screen with the same two extras, the record id and a fixed type value;
     * only the target activity differs by view id, and any other id falls through the switch and
     * does nothing.
     */
    @OnClick({R.id.tv_fubu,R.id.chakan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chakan:
                Intent intent3=new Intent(this,HuoPinglunActivity.class);
                intent3.putExtra("id",thisID);
                intent3.putExtra("type","116");
                startActivity(intent3);
                break;
            case R.id.tv_fubu:
                Intent intent44=new Intent(this,HuoyuanpinglunActivity.class);
                intent44.putExtra("id",thisID);
                intent44.putExtra("type","116");
                startActivity(intent44);
                break;

        }
    }

}
