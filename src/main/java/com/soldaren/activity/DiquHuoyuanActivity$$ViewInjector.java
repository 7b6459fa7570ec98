/*
 * Binds the search input, search button and grid of DiquHuoyuanActivity to its fields by layout
 * id, and reset sets them back to null. inject needs the activity's layout to be set first,
 * because findRequiredView fails when an id is missing.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class DiquHuoyuanActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.DiquHuoyuanActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt'");
    target.searchEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
    target.searchBtn = (TextView) view;
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = (GridView) view;
  }

  public static void reset(com.soldaren.activity.DiquHuoyuanActivity target) {
    target.searchEt = null;
    target.searchBtn = null;
    target.gridView = null;
  }
}
