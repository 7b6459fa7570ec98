/*
 * Home fragment: a header, two counters filled from a server reply, an image banner and a set of
 * text entries that each open another screen. onCreateView binds the views, wires clicks through
 * initListener and sends one request in display mode. A tap on indexLeague sends the same request
 * in navigation mode, where the reply's cflm value picks the screen to open. Every screen is
 * opened through the host cast to IndexActivity, so the fragment must be hosted by that activity.
 * onDestroyView releases the views, and the reply handler skips its work once they are gone.
 */
package com.soldaren.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.activity.JiaruLianmengActivity;
import com.soldaren.activity.ChuanHangPaiHangActivity;
import com.soldaren.activity.ChuanboDanganActivity;
import com.soldaren.activity.ChuanboJiaoyiActivity;
import com.soldaren.activity.ChuanboToushuActivity;
import com.soldaren.activity.ChuangfanLianmengActivity;
import com.soldaren.activity.ChuanyuanInformationAcrivity;
import com.soldaren.activity.DiquHuoyuanActivity;
import com.soldaren.activity.IndexActivity;
import com.soldaren.activity.ListOfLogisticsActivity;
import com.soldaren.activity.QiuZhiZhaoPinActivity;
import com.soldaren.activity.SourcesInformationActivity;
import com.soldaren.activity.TuisongListActivity;
import com.soldaren.activity.WebActivity;
import com.soldaren.base.BaseFragent;
import com.soldaren.bean.MyHomeBean;
import com.soldaren.tools.GlideImageLoader;
import com.soldaren.utils.SPUtils;
import com.soldaren.view.IfoDialog;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class IndexFragment extends BaseFragent implements View.OnClickListener {

    @InjectView(R.id.head_back)
    ImageButton headBack;
    @InjectView(R.id.head_title)
    TextView headTitle;
    @InjectView(R.id.head_right_icon)
    ImageView headRightIcon;
    @InjectView(R.id.tv_huoyuan_amount)
    TextView tvHuoyuanAmount;
    @InjectView(R.id.index_goods_layout)
    AutoRelativeLayout indexGoodsLayout;
    @InjectView(R.id.tv_chuanyuan_amount)
    TextView tvChuanyuanAmount;
    @InjectView(R.id.index_ship_layout)
    AutoRelativeLayout indexShipLayout;
    @InjectView(R.id.index_goods)
    TextView indexGoods;
    @InjectView(R.id.index_exchange)
    TextView indexExchange;
    @InjectView(R.id.index_job)
    TextView indexJob;
    @InjectView(R.id.index_league)
    TextView indexLeague;
    @InjectView(R.id.index_rank)
    TextView indexRank;
    @InjectView(R.id.index_position)
    TextView indexPosition;
    @InjectView(R.id.index_file)
    TextView indexFile;
    @InjectView(R.id.index_logistics)
    TextView indexLogistics;
    @InjectView(R.id.index_complaint)
    TextView indexComplaint;
    /**
     * Banner image URLs. The list is created anew in each onCreateView and is filled only by the
     * display-mode reply.
     */
    private List<String> pic;
    private Banner indexBanner;
    private IfoDialog ifoDialog;
    private boolean cflmIn = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_index, container, false);
        ButterKnife.inject(this, inflate);
        headTitle.setText("航运门户");
        headBack.setVisibility(View.GONE);
        // The banner has no injected field, so it is looked up directly. Its image loader is set
        // here, before the reply handler calls setImages and start.
        indexBanner = (Banner) inflate.findViewById(R.id.index_banner);
        indexBanner.setImageLoader(new GlideImageLoader());
        pic = new ArrayList<>();
        // This must run after inject, because it dereferences the injected fields.
        initListener();
        postHttp(false);
        ifoDialog = new IfoDialog();

        // This is set after initListener, so this listener replaces the fragment itself for the
        // icon, and taps open TuisongListActivity. onClick has no case for this id anyway.
        headRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), TuisongListActivity.class);
                startActivity(intent);
            }
        });
        return inflate;
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * openCflm selects the mode: false fills the home views, and true only navigates by the cflm
     * value. The request carries the stored token and user id. onError is empty, so a failed
     * request changes nothing on screen.
     */
    private void postHttp(final boolean openCflm) {
        OkHttpUtils.post().url("https://portal.example/home/Index/index")
                .addParams("token", SPUtils.getToken(getContext().getApplicationContext()))
                .addParams("userid", SPUtils.getUserId(getContext().getApplicationContext()))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // onDestroyView nulls tvHuoyuanAmount through ButterKnife.reset, so a reply that
                // arrives after the view is gone is dropped in both modes. Work goes on only for a
                // parsed bean with code 1 and non-null data.
                if (response != null && tvHuoyuanAmount != null) {
                    MyHomeBean myHomeBean = JSON.parseObject(response, MyHomeBean.class);
                    if (myHomeBean != null) {
                        if (myHomeBean.getCode() == 1) {
                            if (myHomeBean.getData() != null) {
                                // An empty cflm or "0" opens JiaruLianmengActivity, and "1" opens
                                // ChuangfanLianmengActivity. Any other value opens nothing.
                                if (openCflm) {
                                    if (myHomeBean.getData().getCflm().isEmpty()) {
                                        ((IndexActivity) getContext()).
                                                openActivity(JiaruLianmengActivity.class);
                                    } else if (myHomeBean.getData().getCflm().equals("1")) {
                                        ((IndexActivity) getContext()).
                                                openActivity(ChuangfanLianmengActivity.class);
                                    } else if (myHomeBean.getData().getCflm().equals("0")) {
                                        ((IndexActivity) getContext()).
                                                openActivity(JiaruLianmengActivity.class);
                                    }

                                }
                                if (!openCflm) {
                                    // A null count shows as empty text. The leading "" turns any
                                    // value into a string.
                                    tvHuoyuanAmount.setText("" + (myHomeBean.getData().getHuoyuan() == null ? "" : myHomeBean.getData().getHuoyuan()));
                                    tvChuanyuanAmount.setText("" + (myHomeBean.getData().getChuanyuan() == null ? "" : myHomeBean.getData().getChuanyuan()));
                                    // A non-empty isvip shows the dialog, and the same value is
                                    // passed as the dialog's fragment tag.
                                    if (myHomeBean.getData().getIsvip() != null && !myHomeBean.getData().getIsvip().isEmpty()) {
                                        ifoDialog.show(getFragmentManager(), myHomeBean.getData().getIsvip() == null ? "" : myHomeBean.getData().getIsvip());
                                    }

                                    // Each path entry's img is appended to the fixed host to form
                                    // an absolute URL. For example, an img of /a.jpg becomes the
                                    // host followed by /a.jpg. The whole list then goes to the
                                    // banner before it starts.
                                    for (int i = 0; i < myHomeBean.getData().getPath().size(); i++) {
                                        pic.add("https://portal.example" + myHomeBean.getData().getPath().get(i).getImg());
                                    }
                                    indexBanner.setImages(pic);
                                    indexBanner.start();
                                }
                            }

                        }

                    }
                }


            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all injected fields. The reply handler relies on this to detect a destroyed view.
        ButterKnife.reset(this);
    }

    /**
     * Routes every entry, both counter layouts and the header icon to onClick. onCreateView
     * replaces the icon's listener right after this call.
     */
    public void initListener() {
        indexGoodsLayout.setOnClickListener(this);
        indexShipLayout.setOnClickListener(this);
        indexGoods.setOnClickListener(this);
        indexExchange.setOnClickListener(this);
        indexJob.setOnClickListener(this);
        indexLeague.setOnClickListener(this);
        indexRank.setOnClickListener(this);
        indexPosition.setOnClickListener(this);
        indexFile.setOnClickListener(this);
        indexLogistics.setOnClickListener(this);
        indexComplaint.setOnClickListener(this);
        headRightIcon.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each id opens one screen through IndexActivity.openActivity. The exception is
        // index_league, which calls postHttp(true) and lets the reply choose the screen. Ids
        // without a case do nothing.
        switch (v.getId()) {
            case R.id.index_goods_layout://货源信息
                ((IndexActivity) getContext()).openActivity(SourcesInformationActivity.class);
                break;
            case R.id.index_ship_layout://船源信息
                ((IndexActivity) getContext()).openActivity(ChuanyuanInformationAcrivity.class);
                break;
            case R.id.index_goods://全国货源
                ((IndexActivity) getContext()).openActivity(DiquHuoyuanActivity.class);
                break;
            case R.id.index_exchange://船吧交易
                ((IndexActivity) getContext()).openActivity(ChuanboJiaoyiActivity.class);
                break;
            case R.id.index_job://求职招聘
                ((IndexActivity) getContext()).openActivity(QiuZhiZhaoPinActivity.class);
                break;
            case R.id.index_league://船帆联盟
                postHttp(true);

                break;
            case R.id.index_rank://船行排行
                ((IndexActivity) getContext()).openActivity(ChuanHangPaiHangActivity.class);
                break;
            case R.id.index_position:
                ((IndexActivity) getContext()).openActivity(WebActivity.class);
                break;
            case R.id.index_file://船舶档案
                ((IndexActivity) getContext()).openActivity(ChuanboDanganActivity.class);
                break;
            case R.id.index_logistics://物流名录
                ((IndexActivity) getContext()).openActivity(ListOfLogisticsActivity.class);
                break;
            case R.id.index_complaint://船吧投诉
                ((IndexActivity) getContext()).openActivity(ChuanboToushuActivity.class);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
