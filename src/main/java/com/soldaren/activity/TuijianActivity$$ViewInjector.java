/*
 * Binds the views of TuijianActivity. inject looks up the list and swipe-refresh views by id in
 * the given source and assigns them to the activity's fields, and reset sets both fields to null.
 */
package com.soldaren.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.soldaren.view.LoadMoreListView;

public class TuijianActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TuijianActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (LoadMoreListView) view;
    view = finder.findRequiredView(source, R.id.shuaxin, "field 'shuaxin'");
    target.shuaxin = (SwipeRefreshLayout) view;
  }

  public static void reset(TuijianActivity target) {
    target.listview = null;
    target.shuaxin = null;
  }
}
