/*
 * Shows two tabs, crew recruitment and crew job seeking, each backed by its own fragment in a
 * ViewPager tied to a TabLayout. initData is called from onCreate after the views are injected. It
 * builds the title list and the fragment list in the same order, because the adapter pairs them by
 * index. An optional thisType extra picks the starting tab.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.fragment.CrewHuntFragment;
import com.soldaren.fragment.QiuZhiFragment;

import java.util.ArrayList;
import java.util.List;

public class JobHuntingActivity extends BaseActivity {

    @InjectView(R.id.tl_zhaopin_qiuzhi)
    TabLayout tlZhaopinQiuzhi;
    @InjectView(R.id.vp_zhaopin_qiuzhi)
    ViewPager vpZhaopinQiuzhi;
    /**
     * Tab titles. The adapter takes its page count from this list, so it must not be longer than
     * fragments.
     */
    List<String> typeBeanData;
    List<Fragment> fragments;
    private CrewHuntFragment crewHuntFragment;
    private QiuZhiFragment qiuZhiFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_hunting);
        ButterKnife.inject(this);
        setTitle("招聘求职");

        initData();
        postOut();
    }

    @Override
    protected void initData() {
        typeBeanData = new ArrayList<>();
        typeBeanData.add("船员招聘");
        typeBeanData.add("船员求职");

        fragments = new ArrayList<>();
        crewHuntFragment = new CrewHuntFragment();//招聘
        qiuZhiFragment = new QiuZhiFragment();//求职

        fragments.add(crewHuntFragment);
        fragments.add(qiuZhiFragment);

        // MODE_FIXED spreads the tabs across the strip's width instead of letting them scroll.
        tlZhaopinQiuzhi.setTabMode(TabLayout.MODE_FIXED);
        for (String s : typeBeanData) {
            vpZhaopinQiuzhi.setAdapter(new MyPageAdapter(getSupportFragmentManager(), typeBeanData, fragments));//给ViewPager设置适配器
            tlZhaopinQiuzhi.setupWithViewPager(vpZhaopinQiuzhi);//将TabLayout和ViewPager关联起来
        }

        //根据传入的类型选中对应的标签页
        if (getIntent().getStringExtra("thisType") != null) {
            // A thisType of "1" selects the first tab, and any other value selects the second.
            // With no extra, the pager's first page stays selected. The tabs exist only after
            // setupWithViewPager, so this check must come after it.
            if (getIntent().getStringExtra("thisType").equals("1")) {
                tlZhaopinQiuzhi.getTabAt(0).select();
            } else {
                tlZhaopinQiuzhi.getTabAt(1).select();
            }
        }


    }

    @Override
    protected void initListener() {

    }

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

            // Returns the prebuilt fragment at that index rather than creating a new one.
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            return typeBeanData.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return typeBeanData.get(position);
        }
    }
}
