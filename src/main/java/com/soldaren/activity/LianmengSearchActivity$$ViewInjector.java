/*
 * Binds the alliance search screen's three text boxes, search icon, list and refresh layout from
 * the layout by id into the activity's fields. It wires the icon's click to onViewClicked, and
 * reset nulls the six fields.
 */
package com.soldaren.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.soldaren.view.LoadMoreListView;

public class LianmengSearchActivity$$ViewInjector {
    /**
     * Each lookup raises an error naming the field when its id is missing, and a wrong widget type
     * fails at the cast. target is final so the click listener can hold on to it.
     */
    public static void inject(ButterKnife.Finder finder, final LianmengSearchActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.search_name, "field 'searchName'");
        target.searchName = (EditText) view;
        view = finder.findRequiredView(source, R.id.search_suozai, "field 'searchSuozai'");
        target.searchSuozai = (EditText) view;
        view = finder.findRequiredView(source, R.id.search_daoda, "field 'searchDaoda'");
        target.searchDaoda = (EditText) view;
        view = finder.findRequiredView(source, R.id.huoyuan_search, "field 'huoyuanSearch' and method 'onViewClicked'");
        target.huoyuanSearch = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked();
            }
        });
        target.listview = (LoadMoreListView) finder.findRequiredView(source, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.shuaxin, "field 'shuaxin'");
        target.shuaxin = (SwipeRefreshLayout) view;
    }

    public static void reset(LianmengSearchActivity target) {
        target.searchName = null;
        target.searchSuozai = null;
        target.searchDaoda = null;
        target.huoyuanSearch = null;
        target.listview = null;
        target.shuaxin = null;
    }
}
