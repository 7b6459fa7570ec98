/*
 * A two-tab job screen: recruitment and job seeking, each shown by a QiuZhiZhaoPinFragment through
 * a FragmentPagerAdapter. onCreate builds the tabs, then isVip asks the server whether the user is
 * a member and stores the answer in vs. The header's "发布" tap reads vs. Members go to
 * JobHuntingActivity with request code 111; everyone else sees IfoDialog. When JobHuntingActivity
 * returns result 10 or 11, onActivityResult switches to the matching tab.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.ShifouFabuBean;
import com.soldaren.fragment.QiuZhiZhaoPinFragment;
import com.soldaren.utils.SPUtils;
import com.soldaren.view.IfoDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 求职招聘页面
 */
public class QiuZhiZhaoPinActivity extends BaseActivity {

    @InjectView(R.id.goods_tabLayout)
    TabLayout tabLayout;
    @InjectView(R.id.goods_viewPager)
    ViewPager viewPager;
    @InjectView(R.id.head_right)
    TextView headRight;
    /**
     * titleList and fragmentList are index-aligned. Position 0 is 船员招聘 with zhaoPinFragment, and 1
     * is 船员求职 with qiuzhiFragment.
     */
    private List<String> titleList; //tab集合
    private List<QiuZhiZhaoPinFragment> fragmentList; //fragment集合
    private QiuZhiZhaoPinFragment zhaoPinFragment;
    private QiuZhiZhaoPinFragment qiuzhiFragment;
    private IfoDialog dialog;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_right);
        ButterKnife.inject(this);
        setTitle(R.string.qiuzhi_zhaoping);
        headRight.setText("发布");

        // The dialog is created once and reused for each tap by a non-member.
        dialog = new IfoDialog();

        // Both fragments must exist before setTabLayoutAndViewpager puts them into fragmentList.
        zhaoPinFragment = QiuZhiZhaoPinFragment.newInstance("zhaopin", "");
        qiuzhiFragment = QiuZhiZhaoPinFragment.newInstance("qiuzhi", "");


        setTabLayoutAndViewpager();

        postOut();
        // isVip answers asynchronously. Until its response arrives vs stays false, so an early tap
        // on "发布" shows the dialog.
        isVip();
    }

    /**
     * Membership flag read by onViewClicked. A network error leaves it unchanged.
     */
    boolean vs = false;

    private void isVip() {
        OkHttpUtils.post()
                .url("https://api.example/home/Index/index")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                ShifouFabuBean bean = JSON.parseObject(response, ShifouFabuBean.class);
                assert bean != null;
                // vs becomes true only when code is "1" and huiyuan is "1". For example, code "1"
                // with huiyuan "0" gives false, as does any code other than "1".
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

    //设置TabLayout和ViewPager
    private void setTabLayoutAndViewpager() {
        titleList = new ArrayList<>();
        titleList.add("船员招聘");
        titleList.add("船员求职");
        fragmentList = new ArrayList<>();
        fragmentList.add(zhaoPinFragment);
        fragmentList.add(qiuzhiFragment);
        // A limit of 2 keeps both pages alive, so neither fragment is torn down when switching
        // tabs.
        viewPager.setOffscreenPageLimit(titleList.size());
        FragmentPagerAdapter fa = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                // The count comes from titleList, so fragmentList needs at least as many entries
                // for getItem not to go out of range.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return super.isViewFromObject(view, object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        };
        viewPager.setAdapter(fa);
        tabLayout.setTabMode(TabLayout.MODE_FIXED); //设置TabLayout 模式
        tabLayout.addTab(tabLayout.newTab().setText(titleList.get(0)), 0, true);//这个是TabLayout常用设置
        tabLayout.addTab(tabLayout.newTab().setText(titleList.get(1)), 1, false);
        // setupWithViewPager fills the tabs from the adapter's page titles, which come from the
        // same titleList as the tabs added above.
        tabLayout.setupWithViewPager(viewPager);//关联ViewPager
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 matches the request code used in onViewClicked. Result 10 selects the recruitment
        // tab and 11 the job-seeking tab; any other result leaves the tab as it was.
        if (requestCode == 111 && resultCode == 10) {
            tabLayout.getTabAt(0).select();
        } else if (requestCode == 111 && resultCode == 11) {
            tabLayout.getTabAt(1).select();
        }
    }

    @OnClick(R.id.head_right)
    public void onViewClicked() {
        if (vs) {
            openActivity(JobHuntingActivity.class, 111);
        } else {
            dialog.show(getSupportFragmentManager(), getString(R.string.isvipinfor));
        }
    }
}
