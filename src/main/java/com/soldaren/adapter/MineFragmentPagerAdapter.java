/*
 * Supplies ViewPager pages from a list of fragments. The tab title for each page comes from a
 * parallel list of strings at the same index.
 */
package com.soldaren.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final ArrayList<String> mTablayout_titles;

    public MineFragmentPagerAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments, ArrayList<String> tablayout_titles) {
        super(supportFragmentManager);
        this.mFragments = fragments;
        this.mTablayout_titles = tablayout_titles;
    }


    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the titles list, so the fragments list must hold at least as many
        // entries, or getItem fails for the trailing pages.
        return mTablayout_titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTablayout_titles.get(position);
    }
}
