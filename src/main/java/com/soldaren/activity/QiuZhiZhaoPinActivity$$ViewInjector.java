/*
 * Binds the job screen's tab layout, view pager and header-right text into QiuZhiZhaoPinActivity.
 * It routes taps on the header text to onViewClicked, which decides between opening the publish
 * screen and showing a dialog.
 */
package com.soldaren.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class QiuZhiZhaoPinActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.QiuZhiZhaoPinActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.goods_viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.head_right, "field 'headRight' and method 'onViewClicked'");
    target.headRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  /**
   * Nulls the three fields that inject set.
   */
  public static void reset(com.soldaren.activity.QiuZhiZhaoPinActivity target) {
    target.tabLayout = null;
    target.viewPager = null;
    target.headRight = null;
  }
}
