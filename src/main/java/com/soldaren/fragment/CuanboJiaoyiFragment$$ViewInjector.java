/*
 * Wires a click listener on the single_listview view found in source to the fragment's no-argument
 * onViewClicked(); reset has nothing to clear because no view fields are bound.
 */
package com.soldaren.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.soldaren.R;

public class CuanboJiaoyiFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CuanboJiaoyiFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.single_listview, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClicked();
                    }
                });

    }

    public static void reset(CuanboJiaoyiFragment target) {
    }
}
