/*
 * Shows the cargo-source home screen: three tabs of LongTermFragment, links to other screens, and
 * a publish action gated on membership. onCreate binds the views, builds the tabs through
 * initData, starts a POST whose response sets vs, and then calls postOut. onViewClicked opens a
 * screen for each tapped item. For publish it checks vs, which stays false until a successful
 * response sets it, so a tap before that or after a failed request shows the dialog instead.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.ShifouFabuBean;
import com.soldaren.fragment.LongTermFragment;
import com.soldaren.utils.SPUtils;
import com.soldaren.view.IfoDialog;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 货源信息主页面
 */
public class SourcesInformationActivity extends BaseActivity {
    @InjectView(R.id.tv_diquziyuan)
    TextView tv_diquziyuan;
    @InjectView(R.id.tv_tuijianziyuan)
    TextView tv_tuijianziyuan;
    @InjectView(R.id.tl_my_information)
    TabLayout tlMyInformation;
    @InjectView(R.id.vp_my_information)
    ViewPager vpMyInformation;
    @InjectView(R.id.head_title)
    TextView headTitle;
    @InjectView(R.id.head_back)
    ImageButton headBack;
    @InjectView(R.id.head_sousuo)
    TextView headSousuo;
    @InjectView(R.id.head_fabu)
    TextView headFabu;
    @InjectView(R.id.head_background)
    AutoRelativeLayout headBackground;
    /**
     * typeBeanData and fragments are parallel lists: the title at index i belongs to the fragment
     * at index i. The adapter takes its count from the titles, so both lists must keep the same
     * length.
     */
    List<String> typeBeanData;
    List<Fragment> fragments;
    private IfoDialog dialog;
    /**
     * Written by the network callback and read by the publish click. It starts false, so
     * publishing is refused until the server reports membership.
     */
    boolean vs=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sources_information);
        ButterKnife.inject(this);
        setTitle("货源信息");
        initData();
        isVip();
        postOut();
    }

    @Override
    protected void initData() {
        // Titles are added in the same order as the fragments below, so index 2 pairs "热门货源" with
        // the fragment built from "hot".
        typeBeanData = new ArrayList<>();
        typeBeanData.add("全部");
        typeBeanData.add("长期货源");
        typeBeanData.add("热门货源");
        fragments = new ArrayList<>();
        // Each fragment gets its own argument string, "", "valid" or "hot", in the same order as
        // the titles.
        fragments.add(LongTermFragment.newInstance(""));
        fragments.add(LongTermFragment.newInstance("valid"));
        fragments.add(LongTermFragment.newInstance("hot"));
        // MODE_FIXED lays the three tabs out across the width instead of letting them scroll.
        tlMyInformation.setTabMode(TabLayout.MODE_FIXED);
        vpMyInformation.setAdapter(new MyPageAdapter(getSupportFragmentManager(), typeBeanData, fragments));
        // setupWithViewPager takes the tab labels from the adapter's getPageTitle, which makes
        // typeBeanData the source of the labels.
        tlMyInformation.setupWithViewPager(vpMyInformation);
        // A single dialog is created here and reused for every refused publish tap.
        dialog=new IfoDialog();
    }

    //判断是否是vip
    private void isVip() {
        // The request sends the stored user id and token as form parameters. Its callback only
        // sets vs and does not touch the views.
        OkHttpUtils.post().url("https://shipping.example/home/Index/index")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    // On failure vs is left as it was, so it stays false unless an earlier
                    // response had set it.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //网络错误
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ShifouFabuBean bean = JSON.parseObject(response, ShifouFabuBean.class);
                        assert bean != null;
                        // vs becomes true only when both code and huiyuan equal "1". Any other
                        // code, or any other huiyuan, sets it false.
                        if (bean.getCode().equals("1")){
                            if (bean.getData().getHuiyuan().equals("1")){
                                vs=true;
                            }else {
                                vs=false;
                            }
                        }else {
                            vs=false;
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.tv_diquziyuan, R.id.tv_tuijianziyuan,R.id.head_sousuo,R.id.head_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_diquziyuan://地区货源
                Intent intent1 = new Intent(this, DiquHuoyuanActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_tuijianziyuan:
                Intent intent = new Intent(this, TuijianActivity.class);
                startActivity(intent);
                break;
            case R.id.head_sousuo:
                openActivity(HuoyuanSearchActivity.class);
                break;
            case R.id.head_fabu://货源发布
                // vs reflects only the latest completed response. A tap made before the request
                // finishes sees the initial false.
                if (vs){
                    openActivity(ReleaseGoodsActivity.class);
                }else {
                    // Instead of opening the publish screen, the dialog is shown with the
                    // isvipinfor string as its second argument.
                    dialog.show(getSupportFragmentManager(),getString(R.string.isvipinfor));
                }

                break;
        }
    }

    /**
     * Serves the tabs from the two lists it is given. For example, position 1 yields the title
     * "长期货源" and the fragment built with "valid".
     */
    class MyPageAdapter extends FragmentPagerAdapter {
        List<String> typeBeanData;
        List<Fragment> fragments;

        public MyPageAdapter(FragmentManager fm, List<String> typeBeanData, List<Fragment> fragments) {
            super(fm);
            this.typeBeanData = typeBeanData;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance that was built in advance. FragmentPagerAdapter asks for it
            // only when no fragment has been added yet for that position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Counting by titles means a title list longer than the fragment list would make
            // getItem index past the end of fragments.
            return typeBeanData.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return typeBeanData.get(position);
        }
    }
}
