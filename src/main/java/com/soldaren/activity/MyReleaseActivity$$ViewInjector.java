/*
 * Binds MyReleaseActivity's tab strip and view pager from the layout by id, failing if either is
 * missing, and nulls both on reset.
 */
package com.soldaren.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.soldaren.R;

public class MyReleaseActivity$$ViewInjector {
  /**
   * Both lookups must succeed before initData runs, since that method configures these two views.
   */
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.MyReleaseActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tl_my_information, "field 'tlMyInformation'");
    target.tlMyInformation = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.vp_my_information, "field 'vpMyInformation'");
    target.vpMyInformation = (ViewPager) view;
  }

  public static void reset(com.soldaren.activity.MyReleaseActivity target) {
    target.tlMyInformation = null;
    target.vpMyInformation = null;
  }
}
