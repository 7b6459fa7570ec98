/*
 * Binds the list, its swipe-to-refresh container and the header's right-hand text view to the
 * activity's fields. A click on that text view calls the activity's no-argument onViewClicked;
 * reset sets all three fields back to null.
 */
package com.soldaren.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.soldaren.view.LoadMoreListView;

public class ChuanboToushuActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ChuanboToushuActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = (LoadMoreListView) view;
        view = finder.findRequiredView(source, R.id.shuaxin, "field 'shuaxin'");
        target.shuaxin = (SwipeRefreshLayout) view;
        // Unlike the detail screen's bindings, this listener calls onViewClicked with no argument,
        // because the method takes no view.
        view = finder.findRequiredView(source, R.id.head_right, "field 'headRight' and method 'onViewClicked'");
        target.headRight = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        target.onViewClicked();
                    }
                });
    }

    public static void reset(ChuanboToushuActivity target) {
        target.listview = null;
        target.shuaxin = null;
        target.headRight = null;
    }
}
