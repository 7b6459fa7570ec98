/*
 * Wires the directory list screen's click bindings. inject finds the list view and the refresh
 * layout by id, and a click on either goes to target.onViewClicked with the clicked view. No
 * fields are stored on the target.
 */
package com.soldaren.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.soldaren.R;

public class ListOfLogisticsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.ListOfLogisticsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shuaxin, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }
  /**
   * Empty because inject sets no fields on the target.
   */
  public static void reset(com.soldaren.activity.ListOfLogisticsActivity target) {
  }
}
