package com.soldaren.jobs;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.soldaren.AppTestBase;

/** The tabs of the jobs and league screens. */
abstract class JobsTestBase extends AppTestBase {

    /** The tab's fragment at position of the screen's ViewPager. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(Activity a, int pager, int position) {
        return (T) ((FragmentPagerAdapter) ((ViewPager) a.findViewById(pager)).getAdapter()).getItem(position);
    }
}
