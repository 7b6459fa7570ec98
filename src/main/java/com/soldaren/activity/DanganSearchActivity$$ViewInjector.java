/*
 * Binds the search screen's views to DanganSearchActivity's fields. inject looks up each view by
 * its layout id and casts it to the field's type. It also gives the search image a click listener
 * that calls onViewClicked, and reset clears every field. inject needs the layout to be set first,
 * because findRequiredView fails when an id is not in the source. The string passed with each
 * lookup names the field, and the click method for the search image, so a missing view can be
 * identified.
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

public class DanganSearchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.DanganSearchActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.head_background, "field 'headBackground'");
    target.headBackground = (AutoRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.search_suozai, "field 'searchSuozai'");
    target.searchSuozai = (EditText) view;
    view = finder.findRequiredView(source, R.id.search_daoda, "field 'searchDaoda'");
    target.searchDaoda = (EditText) view;
    view = finder.findRequiredView(source, R.id.search_qishi, "field 'searchQishi'");
    target.searchQishi = (EditText) view;
    view = finder.findRequiredView(source, R.id.search_jieshu, "field 'searchJieshu'");
    target.searchJieshu = (EditText) view;
    // This lookup does two jobs: it fills huoyuanSearch and it routes taps on the same view to
    // target.onViewClicked, which reads the search fields and reloads from page one.
    view = finder.findRequiredView(source, R.id.huoyuan_search, "field 'huoyuanSearch' and method 'onViewClicked'");
    target.huoyuanSearch = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (LoadMoreListView) view;
    view = finder.findRequiredView(source, R.id.shuaxin, "field 'shuaxin'");
    target.shuaxin = (SwipeRefreshLayout) view;
  }

  /**
   * Sets every bound field back to null so the activity no longer holds references to the views.
   * It does not remove the click listener set in inject.
   */
  public static void reset(com.soldaren.activity.DanganSearchActivity target) {
    target.headTitle = null;
    target.headBack = null;
    target.headBackground = null;
    target.searchSuozai = null;
    target.searchDaoda = null;
    target.searchQishi = null;
    target.searchJieshu = null;
    target.huoyuanSearch = null;
    target.listview = null;
    target.shuaxin = null;
  }
}
