/*
 * Binds ListviewActivity's chooseList field to the list view with id choose_list, and reset clears
 * that field again.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class ListviewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.ListviewActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.choose_list, "field 'chooseList'");
    target.chooseList = (ListView) view;
  }
  public static void reset(com.soldaren.activity.ListviewActivity target) {
    target.chooseList = null;
  }
}
