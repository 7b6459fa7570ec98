/*
 * Binds ToRecordActivity's record ListView for ButterKnife.inject and clears it again in reset; a
 * missing lv_to_record id makes inject fail.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class ToRecordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ToRecordActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_to_record, "field 'lvToRecord'");
    target.lvToRecord = (ListView) view;
  }

  public static void reset(ToRecordActivity target) {
    target.lvToRecord = null;
  }
}
