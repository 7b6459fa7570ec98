/*
 * Fills a ListView with a list of strings through a one-line ArrayAdapter. The two-argument
 * factory or constructor must supply the view and the context before startRun is called.
 */
package com.soldaren.utils;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * 滚动条
 */

public class ScrollerUtil {
    private ListView listview;
    private Context context;
    private static ScrollerUtil util;
    private ArrayAdapter<String> arrayadapter;
    /**
     * Passes the arguments to the constructor in its listview-then-context order.
     */
    public static ScrollerUtil newInstance(Context context,ListView listview) {
        return util == null ? new ScrollerUtil(listview, context) : util;
    }
    public static ScrollerUtil newInstance() {
        return util == null ? new ScrollerUtil() : util;
    }
    public ScrollerUtil() {
    }

    public ScrollerUtil(ListView listview, Context context) {
        this.listview = listview;
        this.context = context;
    }

    /**
     * Each call builds a new adapter over the given list and replaces whatever adapter the view
     * had.
     */
    public void startRun(ArrayList<String> sliderTitleList) {
        arrayadapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, sliderTitleList);
        listview.setAdapter(arrayadapter);
    }
}
