/*
 * Shows a screen of seven publish entries plus date, week and year labels, and answers a tap on an
 * entry with a short toast naming it. onCreateView inflates the layout, binds the annotated fields
 * with ButterKnife.inject, and then runs initData and initListener. onDestroyView calls
 * ButterKnife.reset to drop the bindings. Injection must come before initListener, because that
 * method dereferences the bound fields.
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

import com.soldaren.R;
import com.soldaren.base.BaseFragent;
import com.soldaren.utils.ToastUtils;

public class PublishFragment extends BaseFragent implements View.OnClickListener {

    /**
     * ButterKnife.inject fills each annotated field from the id in its annotation; the fields are
     * null until onCreateView runs and become null again after onDestroyView.
     */
    @InjectView(R.id.date)
    TextView date;
    @InjectView(R.id.week)
    TextView week;
    @InjectView(R.id.year)
    TextView year;
    @InjectView(R.id.publish_exchange)
    TextView publishExchange;
    @InjectView(R.id.publish_chuanyuan)
    TextView publishChuanyuan;
    @InjectView(R.id.publish_goods)
    TextView publishGoods;
    @InjectView(R.id.publish_file)
    TextView publishFile;
    @InjectView(R.id.publish_job)
    TextView publishJob;
    @InjectView(R.id.publish_logistics)
    TextView publishLogistics;
    @InjectView(R.id.publish_complaint)
    TextView publishComplaint;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No parent is passed to inflate, so layout parameters from the container are not applied
        // to the root view.
        View view = inflater.inflate(R.layout.fragment_publish, null);
        ButterKnife.inject(this, view);
        initData();
        initListener();
        return view;
    }

    /**
     * The date, week and year labels are bound, but nothing here sets their text.
     */
    public void initData() {
    }

    /**
     * The date, week and year labels get no listener, so only the seven entries respond to taps.
     */
    public void initListener() {
        publishExchange.setOnClickListener(this);
        publishChuanyuan.setOnClickListener(this);
        publishGoods.setOnClickListener(this);
        publishFile.setOnClickListener(this);
        publishJob.setOnClickListener(this);
        publishLogistics.setOnClickListener(this);
        publishComplaint.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch shows a fixed toast label for its entry; any other id falls through the
        // switch with no effect.
        switch (v.getId()) {
            case R.id.publish_exchange:
                ToastUtils.showShortToast(getActivity(), "船舶交易");
                break;
            case R.id.publish_chuanyuan:
                ToastUtils.showShortToast(getActivity(), "船员信息");
                break;
            case R.id.publish_goods:
                ToastUtils.showShortToast(getActivity(), "货源信息");
                break;
            case R.id.publish_file:
                ToastUtils.showShortToast(getActivity(), "船舶档案");
                break;
            case R.id.publish_job:
                ToastUtils.showShortToast(getActivity(), "招聘求职");
                break;
            case R.id.publish_logistics:
                ToastUtils.showShortToast(getActivity(), "物流名录");
                break;
            case R.id.publish_complaint:
                ToastUtils.showShortToast(getActivity(), "船舶投诉");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is released, so the fragment does not keep
        // references to views that are gone.
        ButterKnife.reset(this);
    }
}
