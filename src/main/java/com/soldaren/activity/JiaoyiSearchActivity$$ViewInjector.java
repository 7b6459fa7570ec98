/*
 * Binds the trade search screen's views. Each field is looked up by its layout id in the given
 * source, cast to its declared widget type and stored on the target. The search icon also gets a
 * click listener that calls the target's onViewClicked. inject must run after the layout is set,
 * because the lookups search the view tree. reset clears the same nine fields again.
 */
package com.soldaren.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.soldaren.view.LoadMoreListView;

public class JiaoyiSearchActivity$$ViewInjector {
    /**
     * findRequiredView raises an error when an id is absent, and the quoted text names the field
     * in that message. A view of another type fails at the cast. The target is final so the
     * anonymous click listener can hold on to it.
     */
    public static void inject(ButterKnife.Finder finder, final JiaoyiSearchActivity target, Object source) {
        View view;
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
        view = finder.findRequiredView(source, R.id.search_chang1, "field 'searchChang1'");
        target.searchChang1 = (EditText) view;
        view = finder.findRequiredView(source, R.id.search_chang2, "field 'searchChang2'");
        target.searchChang2 = (EditText) view;
        view = finder.findRequiredView(source, R.id.search_kuan1, "field 'searchKuan1'");
        target.searchKuan1 = (EditText) view;
        view = finder.findRequiredView(source, R.id.search_kuan2, "field 'searchKuan2'");
        target.searchKuan2 = (EditText) view;
        view = finder.findRequiredView(source, R.id.search_shen1, "field 'searchShen1'");
        target.searchShen1 = (EditText) view;
        view = finder.findRequiredView(source, R.id.search_shen2, "field 'searchShen2'");
        target.searchShen2 = (EditText) view;
    }

    public static void reset(JiaoyiSearchActivity target) {
        target.huoyuanSearch = null;
        target.listview = null;
        target.shuaxin = null;
        target.searchChang1 = null;
        target.searchChang2 = null;
        target.searchKuan1 = null;
        target.searchKuan2 = null;
        target.searchShen1 = null;
        target.searchShen2 = null;
    }
}
