/*
 * Binds InfoFragment's tab layout and view pager to their ids, and the lookup fails with a message
 * naming the field if either id is missing from source. reset clears both fields when
 * InfoFragment's view is destroyed.
 */
package com.soldaren.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.soldaren.R;

public class InfoFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InfoFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yue_fragment_tablayout, "field 'yueFragmentTablayout'");
    target.yueFragmentTablayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_yue_viewPager, "field 'fragmentYueViewPager'");
    target.fragmentYueViewPager = (ViewPager) view;
  }

  public static void reset(InfoFragment target) {
    target.yueFragmentTablayout = null;
    target.fragmentYueViewPager = null;
  }
}
