/*
 * Tabbed screen: a TabLayout over a ViewPager whose four pages are MessageFragment instances, each
 * built with its own category string. onCreateView inflates and binds the views. initTableLayout
 * then builds the pages and titles and links the tabs to the pager. onDestroyView clears the
 * bindings.
 */
package com.soldaren.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.soldaren.R;
import com.soldaren.adapter.MineFragmentPagerAdapter;
import com.soldaren.base.BaseFragent;

import java.util.ArrayList;
import java.util.List;

public class InfoFragment extends BaseFragent {


    @InjectView(R.id.yue_fragment_tablayout)
    TabLayout yueFragmentTablayout;
    @InjectView(R.id.fragment_yue_viewPager)
    ViewPager fragmentYueViewPager;
    private List<Fragment> fragments;
    private ArrayList<String> tablayout_titles;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_info, null);
        ButterKnife.inject(this, v);
        yueFragmentTablayout.setTabMode(TabLayout.MODE_FIXED);

        initTableLayout();
        return v;
    }

    private void initTableLayout() {
        // The adapter matches pages and titles by index, so both lists must keep the same length
        // and order. The first page pairs with the first title.
        fragments = new ArrayList<>();
        fragments.add(0, MessageFragment.newInstance("97"));
        fragments.add(1, MessageFragment.newInstance("93"));
        fragments.add(2, MessageFragment.newInstance("95"));
        fragments.add(3, MessageFragment.newInstance("131"));
        tablayout_titles = new ArrayList<>();

        tablayout_titles.add("水运资讯");
        tablayout_titles.add("通航信息");
        tablayout_titles.add("市场行情");
        tablayout_titles.add("海事新闻");
        // The child fragment manager is used because the pages are nested inside this fragment.
        MineFragmentPagerAdapter mineFragmentPagerAdapter = new MineFragmentPagerAdapter(getChildFragmentManager(), fragments, tablayout_titles);
        fragmentYueViewPager.setAdapter(mineFragmentPagerAdapter);
        // setupWithViewPager creates the tabs from the adapter's titles and keeps tab selection
        // and paging in step.
        yueFragmentTablayout.setupWithViewPager(fragmentYueViewPager);
        yueFragmentTablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        yueFragmentTablayout.setTabsFromPagerAdapter(mineFragmentPagerAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

}
