/*
 * Shows the user's own posts in four pages, hiring, job seeking, ship tickets and directory
 * entries, switched by a tab strip tied to a view pager. initData builds a list of tab titles and
 * a list of fragments that match by index. It hands them to an anonymous FragmentPagerAdapter,
 * which the tab strip then mirrors.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.fragment.ChuanyuanFragment;
import com.soldaren.fragment.LogisrFragment;
import com.soldaren.fragment.QiuZhiZhaoPinFragment;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseActivity extends BaseActivity {


    @InjectView(R.id.tl_my_information)
    TabLayout tlMyInformation;
    @InjectView(R.id.vp_my_information)
    ViewPager vpMyInformation;
    // 滑动栏的名称
    List<String> typeBeanData;
    List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_release);
        ButterKnife.inject(this);
        setTitle("我的发布");
        // initData is called directly after binding, because it needs the injected tab layout and
        // pager.
        initData();
        postOut();
    }

    @Override
    protected void initData() {

        typeBeanData = new ArrayList<>();
        typeBeanData.add("发布招聘");
        typeBeanData.add("发布求职");
        typeBeanData.add("发布船票");
        typeBeanData.add("发布名录");

        fragments = new ArrayList<>();

        // Each fragment gets a type code "1" to "4" at the same index as its title, so reordering
        // one list requires reordering the other.
        fragments.add(QiuZhiZhaoPinFragment.newInstance("zhaopin","1"));
        fragments.add(QiuZhiZhaoPinFragment.newInstance("qiuzhi","2"));
        fragments.add(ChuanyuanFragment.newInstance("3"));
        fragments.add(LogisrFragment.newInstance("4"));

        tlMyInformation.setTabMode(TabLayout.MODE_FIXED);
        // A limit equal to the page count, 4, keeps all four pages loaded while swiping.
        vpMyInformation.setOffscreenPageLimit(typeBeanData.size());

        FragmentPagerAdapter fa = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // The count comes from the title list only; getItem indexes the fragment list, so
                // a fragment list shorter than the titles would throw IndexOutOfBoundsException.
                return typeBeanData == null ? 0 : typeBeanData.size();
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
                return typeBeanData.get(position);
            }
        };


        vpMyInformation.setAdapter(fa);
        tlMyInformation.setTabMode(TabLayout.MODE_FIXED);

        tlMyInformation.addTab(tlMyInformation.newTab().setText(typeBeanData.get(0)), 0, true);
        tlMyInformation.addTab(tlMyInformation.newTab().setText(typeBeanData.get(1)), 1, false);
        tlMyInformation.addTab(tlMyInformation.newTab().setText(typeBeanData.get(2)), 2, false);
        tlMyInformation.addTab(tlMyInformation.newTab().setText(typeBeanData.get(3)), 3, false);
        // setupWithViewPager removes the four tabs added above and rebuilds them from the
        // adapter's page titles, selecting the pager's current page.
        tlMyInformation.setupWithViewPager(vpMyInformation);


    }

    @Override
    protected void initListener() {

    }
}
