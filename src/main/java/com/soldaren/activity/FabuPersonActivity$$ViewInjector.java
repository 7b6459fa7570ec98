/*
 * Binds the views of FabuPersonActivity to its fields, wires one click handler, and clears the
 * fields again. inject looks up each required view by id in source, casts it to the field's
 * declared type and stores it on target. The head_right view also gets a listener that forwards
 * every click to onViewClicked. reset nulls the same six fields, so the activity no longer refers
 * to those views.
 */
package com.soldaren.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.soldaren.view.LoadMoreListView;
import com.zhy.autolayout.AutoRelativeLayout;

public class FabuPersonActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final FabuPersonActivity target, Object source) {
        View view;
        // The description string names both the field and the method, so a failed lookup reports
        // which binding needed the view. The single returned view is cast into headRight and also
        // receives the click listener.
        view = finder.findRequiredView(source, R.id.head_right, "field 'headRight' and method 'onViewClicked'");
        target.headRight = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
        target.headTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
        target.headBack = (ImageButton) view;
        view = finder.findRequiredView(source, R.id.head_background, "field 'headBackground'");
        target.headBackground = (AutoRelativeLayout) view;
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = (LoadMoreListView) view;
        view = finder.findRequiredView(source, R.id.shuaxin, "field 'shuaxin'");
        target.shuaxin = (SwipeRefreshLayout) view;
    }

    public static void reset(FabuPersonActivity target) {
        target.headRight = null;
        target.headTitle = null;
        target.headBack = null;
        target.headBackground = null;
        target.listview = null;
        target.shuaxin = null;
    }
}
