/*
 * Binds the views of TuisongListActivity. inject finds the list, swipe-refresh layout, header
 * title, switch and header background by id in the given source, casts each to its field's type
 * and assigns it. reset sets all five fields back to null.
 */
package com.soldaren.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class TuisongListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TuisongListActivity target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the layout, so
    // every view here must exist.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListView) view;
    view = finder.findRequiredView(source, R.id.shuaxin_sw, "field 'shuaxinSw'");
    target.shuaxinSw = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.kaiguan, "field 'kaiguan'");
    target.kaiguan = (Switch) view;
    view = finder.findRequiredView(source, R.id.head_background, "field 'headBackground'");
    target.headBackground = (AutoRelativeLayout) view;
  }

  public static void reset(TuisongListActivity target) {
    target.listview = null;
    target.shuaxinSw = null;
    target.headTitle = null;
    target.kaiguan = null;
    target.headBackground = null;
  }
}
