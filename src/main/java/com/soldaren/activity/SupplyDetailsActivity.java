/*
 * Shows one supply listing, identified by the id and type extras it was started with, and lets the
 * user move on to related screens. onCreate reads the extras, binds the views, then initData posts
 * id, tbtype, userid and token to the details endpoint. A reply with code 1 fills the text views
 * and, when comments are present, the comment list; any other code shows the server's msg as a
 * toast. Every click opens another screen with the same id and type. Two of those screens are
 * started for result 111, and coming back with result 111 runs initData again to reload the
 * listing.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.adapter.HuoYuanPingAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.HuoYuanxiangqingBean;
import com.soldaren.utils.FocusaUtils;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 货源详情
 */

public class SupplyDetailsActivity extends BaseActivity {

    @InjectView(R.id.tv_fubu)
    TextView tv_fabu;//我要发布
    @InjectView(R.id.tv_fabulishi)
    TextView tv_fabulishi;//发布历史记录
    @InjectView(R.id.tv_qshijian)
    TextView tvShijian;//刷新时间
    @InjectView(R.id.tv_huo_name)
    TextView tvHuoName;//货源名称
    @InjectView(R.id.tv_huo_weight)
    TextView tvHuoWeight;//货源吨数
    @InjectView(R.id.tv_huo_setout)
    TextView tvHuoSetout;//起运地
    @InjectView(R.id.tv_gangyun_type)
    TextView tvGangyunType;//目的地
    @InjectView(R.id.tv_huo_timelimit)
    TextView tvHuoTimelimit;//运费
    @InjectView(R.id.tv_huo_arrive)
    TextView tvHuoArrive;
    @InjectView(R.id.tv_huo_packaging)
    TextView tvHuoPackaging;//包装
    @InjectView(R.id.tv_huo_date)
    TextView tvHuoDate;//截止日期
    @InjectView(R.id.tv_huo_username)
    TextView tvHuoUsername;//联系人
    @InjectView(R.id.tv_huo_phone)
    TextView tvHuoPhone;//联系电话
    @InjectView(R.id.tv_sesame)
    TextView tvSesame;
    @InjectView(R.id.but_to_install)
    Button butToInstall;//去装货记录
    @InjectView(R.id.but_ok_install)
    Button butOkInstall;//确认提交，装货 货源
    @InjectView(R.id.lv_pinglun)
    ListView lv_pinglun;//评论列表
    @InjectView(R.id.tv_vipleves)
    TextView tvVipleves;//会员等级
    @InjectView(R.id.faburen)
    TextView faburen;//发布人
    @InjectView(R.id.faburen_phone)
    TextView faburenPhone;//发布人电话
    @InjectView(R.id.liulanliang)
    TextView liulanliang;//浏览量
    @InjectView(R.id.textView6)
    TextView textView6;
    @InjectView(R.id.chakan)
    TextView chakan;//查看更多
    @InjectView(R.id.tv_beizhu)
    TextView tvBeizhu;//备注信息
    /**
     * Replaced by a new adapter on every load that returns comments.
     */
    private HuoYuanPingAdapter huoYuanPingAdapter;
    /**
     * Holds the listing id from the launching intent and is forwarded to every screen opened from
     * here.
     */
    private String getID ="";
    /**
     * Sent as tbtype on the request and forwarded with id to every screen this one opens.
     */
    private String type ="0";
    private List<HuoYuanxiangqingBean.Dq_type> dq_type;
    private List<HuoYuanxiangqingBean.Yx_type> yx_type;
    private List<HuoYuanxiangqingBean.Hy_type> hy_type;
    private List<HuoYuanxiangqingBean.Bz_type> bz_type;
    private List<HuoYuanxiangqingBean.Comment> Comment;
    /**
     * Ends up referring to the comment list from the latest response, the same list the adapter
     * shows.
     */
    private List<HuoYuanxiangqingBean.Comment>list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supply_details);
        ButterKnife.inject(this);
        setTitle("货源详情");
        // Read once here; initData and every click reuse this value.
        getID = getIntent().getStringExtra("id");
        // A caller that omits the type extra gets "0", so a string value is always present to send
        // as tbtype and to forward.
        if (getIntent().getStringExtra("type") == null){
            type = "0";
        }else {
            type = getIntent().getStringExtra("type");
        }

        // The first load starts as soon as the views are bound.
        initData();
        postOut();
    }

    @Override
    protected void initData() {
        // show is called before the request, and both callbacks call loadSuccess, so the loading
        // state ends whether the call fails or succeeds.
        show();
        Log.e("货源详情","货源详情");
        Log.e("SupplyDetailsActivity",type);
        // userid and token come from SPUtils on every call, so a reload after returning from
        // another screen sends the values stored at that moment.
        OkHttpUtils
                .post()
                .url("https://hd.example/home/Goods/details")
                .addParams("id", getID)
                .addParams("tbtype", type)
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures are only logged; the fields keep whatever a previous load put there.
                Log.e("TAG",e.getMessage());
                loadSuccess();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG",response);
                loadSuccess();
                // A null body is parsed as an empty string, and the check below skips the update
                // when either the body or the parsed bean is null.
                HuoYuanxiangqingBean huoYuanxiangqingBean = JSON.parseObject(response==null?"":response,HuoYuanxiangqingBean.class);
                if (response!=null&&huoYuanxiangqingBean!=null){
                    loadSuccess();
                    // Code 1 means success; for any other code nothing on screen changes except
                    // the toast with the server's msg.
                    if (huoYuanxiangqingBean.getCode()==1){
                        tvHuoName.setText(huoYuanxiangqingBean.getData().getName());
                        tvHuoWeight.setText(huoYuanxiangqingBean.getData().getTonnage());
                        tvHuoSetout.setText(huoYuanxiangqingBean.getData().getStart());
                        tvHuoArrive.setText(huoYuanxiangqingBean.getData().getTerm());
                        tvHuoPackaging.setText(huoYuanxiangqingBean.getData().getPackage());
                        tvGangyunType.setText(huoYuanxiangqingBean.getData().getEnd());
                        tvHuoTimelimit.setText(huoYuanxiangqingBean.getData().getShipping());
                        tvHuoDate.setText(huoYuanxiangqingBean.getData().getValid());
                        tvHuoUsername.setText(huoYuanxiangqingBean.getData().getLinkman());
                        // Both phone numbers go through FocusaUtils.isphone instead of a direct
                        // setText.
                        FocusaUtils.isphone(tvHuoPhone,huoYuanxiangqingBean.getData().getPhone());
                        FocusaUtils.isphone(faburenPhone,huoYuanxiangqingBean.getData().getPhone1());
                        faburen.setText(huoYuanxiangqingBean.getData().getLinkman1());
                        // The view count gets a fixed label in front; for example an onclick value
                        // of 25 is shown as "浏览量：25".
                        liulanliang.setText("浏览量："+huoYuanxiangqingBean.getData().getOnclick());
                        tvShijian.setText(huoYuanxiangqingBean.getData().getS_time());
                        tvVipleves.setText(huoYuanxiangqingBean.getData().getLevel());
                        tvBeizhu.setText(huoYuanxiangqingBean.getData().getConnect());
                        // When the response has no comments, the adapter is not rebuilt, so on a
                        // reload the list keeps showing the previous comments.
                        if (huoYuanxiangqingBean.getData().getComment()!=null){
                            // The new empty list is discarded two lines down, where list is
                            // pointed at the response's own comment list.
                            list = new ArrayList<>();
                            list.clear();
                            list = huoYuanxiangqingBean.getData().getComment();
                            huoYuanPingAdapter = new HuoYuanPingAdapter(list,SupplyDetailsActivity.this);
                            lv_pinglun.setAdapter(huoYuanPingAdapter);
                            huoYuanPingAdapter.notifyDataSetChanged();
                        }
                    }else {
                        ToastUtils.showShortToast(SupplyDetailsActivity.this,huoYuanxiangqingBean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }


    /**
     * One handler serves all five clickable views; each branch builds an Intent carrying the same
     * id and type extras.
     */
    @OnClick({R.id.tv_fubu, R.id.tv_fabulishi, R.id.but_to_install, R.id.but_ok_install,R.id.chakan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Started for result with request code 111, so a matching result on return triggers a
            // reload in onActivityResult.
            case R.id.tv_fubu://我要发布
                Intent intent = new Intent(SupplyDetailsActivity.this,HuoyuanpinglunActivity.class);
                intent.putExtra("id",getID);
                intent.putExtra("type",type);
                startActivityForResult(intent, 111);
                break;
            // Started without a result, so returning from the history screen does not reload this
            // one.
            case R.id.tv_fabulishi://发布历史记录
                Intent intent1 = new Intent(SupplyDetailsActivity.this,HistoricalRecordActivity.class);
                intent1.putExtra("id",getID);
                intent1.putExtra("type",type);
                startActivity(intent1);
                break;
            // Opens ToRecordActivity, which reads the type extra forwarded here to choose its
            // tbtype.
            case R.id.but_to_install://去装货记录
                Intent intent2 = new Intent(SupplyDetailsActivity.this,ToRecordActivity.class);
                intent2.putExtra("id",getID);
                intent2.putExtra("type",type);
                startActivity(intent2);


                break;
            case R.id.but_ok_install://确认提交，装货 货源
                Intent intent3 = new Intent(SupplyDetailsActivity.this,QuRenquActivity.class);
                intent3.putExtra("id",getID);
                intent3.putExtra("type",type);
                startActivity(intent3);

                break;
            // Uses the same request code 111 as the publish screen, so either one can trigger the
            // reload.
            case R.id.chakan://查看更多
                Intent intent5 = new Intent(SupplyDetailsActivity.this,HuoPinglunActivity.class);
                intent5.putExtra("id",getID);
                intent5.putExtra("type",type);
                startActivityForResult(intent5, 111);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
         // Both codes must be 111; any other result, such as RESULT_CANCELED (0) after pressing
         // back, leaves the screen as it is.
         if (requestCode ==111 && resultCode ==111){
            initData();
         }
    }
}
