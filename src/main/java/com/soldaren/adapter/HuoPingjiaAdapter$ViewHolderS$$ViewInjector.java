/*
 * Binds the four TextViews of HuoPingjiaAdapter's ViewHolderS to views found by id inside a row,
 * and clears them again. inject must run before the holder's fields are read; reset nulls each
 * field so the holder stops referring to the row.
 */
package com.soldaren.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class HuoPingjiaAdapter$ViewHolderS$$ViewInjector {
  /**
   * Each lookup is required, so a row layout lacking any of these ids fails here instead of
   * leaving a field null.
   */
  public static void inject(ButterKnife.Finder finder, final com.soldaren.adapter.HuoPingjiaAdapter.ViewHolderS target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = (TextView) view;
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) view;
    view = finder.findRequiredView(source, R.id.pingjia_levels, "field 'pingjiaLevels'");
    target.pingjiaLevels = (TextView) view;
    view = finder.findRequiredView(source, R.id.neirong, "field 'neirong'");
    target.neirong = (TextView) view;
  }

  public static void reset(com.soldaren.adapter.HuoPingjiaAdapter.ViewHolderS target) {
    target.username = null;
    target.time = null;
    target.pingjiaLevels = null;
    target.neirong = null;
  }
}
