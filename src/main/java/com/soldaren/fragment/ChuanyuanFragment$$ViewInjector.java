/*
 * Binds ChuanyuanFragment's list and swipe-refresh fields to views found by id in source, using
 * findRequiredView for both. reset sets both fields back to null so the fragment stops holding
 * those views.
 */
package com.soldaren.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.soldaren.view.LoadMoreListView;

public class ChuanyuanFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ChuanyuanFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.right_listview_f, "field 'listview'");
        target.listview = (LoadMoreListView) view;
        view = finder.findRequiredView(source, R.id.shuaxin_f, "field 'shuaxin'");
        target.shuaxin = (SwipeRefreshLayout) view;
    }

    public static void reset(ChuanyuanFragment target) {
        target.listview = null;
        target.shuaxin = null;
    }
}
