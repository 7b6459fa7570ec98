/*
 * Binds the tab layout, the view pager and the two header TextViews of ChuanboJiaoyiActivity by
 * resource id. Each header view gets its own click listener, and both listeners forward the
 * clicked view to onViewClicked, which tells them apart by id. reset clears all four field
 * references but does not remove the click listeners already set on the views.
 */
package com.soldaren.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class ChuanboJiaoyiActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChuanboJiaoyiActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.goods_viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.head_sousuo, "field 'headSousuo' and method 'onViewClicked'");
    target.headSousuo = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // Both listeners pass the clicked view through unchanged, so onViewClicked must switch
          // on getId().
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.head_fabu, "field 'headFabu' and method 'onViewClicked'");
    target.headFabu = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  public static void reset(ChuanboJiaoyiActivity target) {
    target.tabLayout = null;
    target.viewPager = null;
    target.headSousuo = null;
    target.headFabu = null;
  }
}
