/*
 * Publishing menu that fills a date header from DateUtils and opens a different publishing screen
 * for each of seven entries, but only for users the server reports as members. When the fragment
 * becomes visible while its view exists, it calls isVip. isVip's asynchronous answer sets the vs
 * flag. onViewClicked reads vs and either opens a screen through the hosting IndexActivity or
 * shows the IfoDialog. isAdd limits the visibility check to the span between onCreateView and
 * onDestroyView.
 */
package com.soldaren.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.activity.FabuChuanyuanActivity;
import com.soldaren.activity.IndexActivity;
import com.soldaren.activity.JobHuntingActivity;
import com.soldaren.activity.LogisticsDirectoryActivity;
import com.soldaren.activity.ReleaseGoodsActivity;
import com.soldaren.activity.ShipArchivesActivity;
import com.soldaren.activity.ShipComplaintActivity;
import com.soldaren.activity.ShipReleaseActivity;
import com.soldaren.base.BaseActivity;
import com.soldaren.base.BaseFragent;
import com.soldaren.bean.ShifouFabuBean;
import com.soldaren.utils.DateUtils;
import com.soldaren.utils.SPUtils;
import com.soldaren.view.IfoDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Date;

import okhttp3.Call;

/**
 * 发布页面
 */
public class FaBuFragment extends BaseFragent {

    @InjectView(R.id.fabu_day)
    TextView fabuDay;
    @InjectView(R.id.fabu_week)
    TextView fabuWeek;
    @InjectView(R.id.fabu_year)
    TextView fabuYear;
    @InjectView(R.id.fabu_chuanbojiaoyi)
    TextView fabuChuanbojiaoyi;
    @InjectView(R.id.fabu_chuanyuanxinxi)
    TextView fabuChuanyuanxinxi;
    @InjectView(R.id.fabu_huoyuanxinxi)
    TextView fabuHuoyuanxinxi;
    @InjectView(R.id.fabu_chuanbodangan)
    TextView fabuChuanbodangan;
    @InjectView(R.id.fabu_zhaopinqiuzhi)
    TextView fabuZhaopinqiuzhi;
    @InjectView(R.id.fabu_wuliuminglu)
    TextView fabuWuliuminglu;
    @InjectView(R.id.fabu_chuanbotoushu)
    TextView fabuChuanbotoushu;
    private IfoDialog dialog;// 提示会员弹窗
    private boolean isAdd = false;// 视图是否已创建

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visible hint arriving before onCreateView or after onDestroyView does nothing, so no
        // membership request or postOut() call is made without a view.
        if (isVisibleToUser && isAdd) {
            isVip();
            // Falls back to the context when getActivity() is null; either way the host is cast to
            // BaseActivity.
            BaseActivity baseActivity = (getActivity() == null ? (BaseActivity) getContext() : (BaseActivity) getActivity());
            baseActivity.postOut();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_fabu, container, false);
        ButterKnife.inject(this, view);
        fabuDay.setText(DateUtils.getDate());
        fabuWeek.setText(DateUtils.DateToWeek(new Date()));
        // Shows year and month joined by a slash.
        fabuYear.setText(DateUtils.getYear() + "/" + DateUtils.getMonth());
        dialog = new IfoDialog();
        // Set at the end of onCreateView and cleared in onDestroyView, so it tracks whether the
        // view currently exists.
        isAdd = true;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isAdd = false;
        ButterKnife.reset(this);
    }

    /** 是否vip会员请求*/
    private void isVip() {
        // Sends only user id and token; the callback changes vs and nothing else.
        OkHttpUtils.post()
                .url("https://api.example/home/Index/index")
                .addParams("userid", SPUtils.getUserId(getContext().getApplicationContext()))
                .addParams("token", SPUtils.getToken(getContext().getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request counts as not a member, so clicks show the dialog.
                        vs = false;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ShifouFabuBean bean = JSON.parseObject(response, ShifouFabuBean.class);
                        assert bean != null;
                        // vs becomes true only when both code and data.huiyuan are "1"; e.g. code
                        // "1" with huiyuan "0" sets false and clicks show the dialog.
                        if (bean.getCode().equals("1")) {
                            if (bean.getData().getHuiyuan().equals("1")) {
                                vs = true;
                            } else {
                                vs = false;
                            }
                        } else {
                            vs = false;
                        }
                    }
                });
    }

    /**
     * Stays false until a membership response arrives, and keeps its previous value while a new
     * request is pending.
     */
    boolean vs = false;//是否vip 会员

    @OnClick({R.id.fabu_huoyuanxinxi, R.id.fabu_chuanyuanxinxi, R.id.fabu_chuanbojiaoyi, R.id.fabu_chuanbodangan, R.id.fabu_zhaopinqiuzhi, R.id.fabu_wuliuminglu, R.id.fabu_chuanbotoushu})
    public void onViewClicked(View view) {
        // Each case opens its screen through IndexActivity.openActivity, so the context must be an
        // IndexActivity for these clicks.
        if (vs) {
            switch (view.getId()) {
                case R.id.fabu_huoyuanxinxi://发布货源信息
                    ((IndexActivity)getContext()).openActivity(ReleaseGoodsActivity.class);
                    break;
                case R.id.fabu_chuanyuanxinxi://发布船源信息
                    ((IndexActivity)getContext()).openActivity(FabuChuanyuanActivity.class);
                    break;
                case R.id.fabu_chuanbojiaoyi://发布船舶交易
                    ((IndexActivity)getContext()).openActivity(ShipReleaseActivity.class);
                    break;
                case R.id.fabu_chuanbodangan://发布船舶档案
                    ((IndexActivity)getContext()).openActivity(ShipArchivesActivity.class);
                    break;
                case R.id.fabu_zhaopinqiuzhi://发布招聘求职
                    ((IndexActivity)getContext()).openActivity(JobHuntingActivity.class);
                    break;
                case R.id.fabu_wuliuminglu://物流名录
                    ((IndexActivity)getContext()).openActivity(LogisticsDirectoryActivity.class);
                    break;
                case R.id.fabu_chuanbotoushu://船舶投诉
                    ((IndexActivity)getContext()).openActivity(ShipComplaintActivity.class);
            }
        } else {
            // Shows the member prompt, using the isvipinfor string as its fragment tag.
            dialog.show(getFragmentManager(),getString(R.string.isvipinfor));
        }
    }
}
