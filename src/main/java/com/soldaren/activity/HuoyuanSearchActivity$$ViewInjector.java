/*
 * Binds the views of the goods search screen to HuoyuanSearchActivity's fields and clears them
 * again. inject looks up each of nine IDs through the ButterKnife finder and casts each view to
 * its field's type, and reset sets those nine fields back to null. Injection needs the layout in
 * place, so it runs after setContentView.
 */
package com.soldaren.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.soldaren.view.LoadMoreListView;
import com.zhy.autolayout.AutoRelativeLayout;

public class HuoyuanSearchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HuoyuanSearchActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.head_background, "field 'headBackground'");
    target.headBackground = (AutoRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.search_name, "field 'searchName'");
    target.searchName = (EditText) view;
    view = finder.findRequiredView(source, R.id.search_suozai, "field 'searchSuozai'");
    target.searchSuozai = (EditText) view;
    view = finder.findRequiredView(source, R.id.search_daoda, "field 'searchDaoda'");
    target.searchDaoda = (EditText) view;
    // The search icon is both stored and given a click listener, which ignores the clicked view
    // and calls onViewClicked on the target; reset nulls the field but leaves the listener on the
    // view.
    view = finder.findRequiredView(source, R.id.huoyuan_search, "field 'huoyuanSearch' and method 'onViewClicked'");
    target.huoyuanSearch = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(
          );
        }
      });
    // The list is cast to LoadMoreListView, so the layout must declare that view type at this ID.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (LoadMoreListView) view;
    view = finder.findRequiredView(source, R.id.shuaxin, "field 'shuaxin'");
    target.shuaxin = (SwipeRefreshLayout) view;
  }

  public static void reset(HuoyuanSearchActivity target) {
    target.headTitle = null;
    target.headBack = null;
    target.headBackground = null;
    target.searchName = null;
    target.searchSuozai = null;
    target.searchDaoda = null;
    target.huoyuanSearch = null;
    target.listview = null;
    target.shuaxin = null;
  }
}
