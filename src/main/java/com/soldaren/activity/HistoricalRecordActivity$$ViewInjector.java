/*
 * Binds the single ListView lv_to_record into HistoricalRecordActivity.lvToRecord on inject,
 * failing if the id is absent, and clears that field on reset.
 */
package com.soldaren.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.soldaren.R;

public class HistoricalRecordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.HistoricalRecordActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_to_record, "field 'lvToRecord'");
    target.lvToRecord = (android.widget.ListView) view;
  }
  public static void reset(com.soldaren.activity.HistoricalRecordActivity target) {
    target.lvToRecord = null;
  }
}
