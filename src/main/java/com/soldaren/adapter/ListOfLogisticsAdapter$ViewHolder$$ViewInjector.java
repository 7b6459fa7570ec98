/*
 * Binds the ImageView and four TextViews of ListOfLogisticsAdapter's ViewHolder to views in a row
 * by resource id, and clears them again. inject fills the fields in the order the ids are looked
 * up; reset sets each of the five fields back to null.
 */
package com.soldaren.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class ListOfLogisticsAdapter$ViewHolder$$ViewInjector {
  /**
   * If any id is missing from the source view, findRequiredView fails with the field name in its
   * message, so a changed row layout shows up on the first inflate.
   */
  public static void inject(ButterKnife.Finder finder, final com.soldaren.adapter.ListOfLogisticsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_gongsi_name, "field 'tvGongsiName'");
    target.tvGongsiName = (TextView) view;
    view = finder.findRequiredView(source, R.id.city, "field 'city'");
    target.city = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_po_name, "field 'tvPoName'");
    target.tvPoName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_po_phone, "field 'tvPoPhone'");
    target.tvPoPhone = (TextView) view;
  }

  public static void reset(com.soldaren.adapter.ListOfLogisticsAdapter.ViewHolder target) {
    target.imageView = null;
    target.tvGongsiName = null;
    target.city = null;
    target.tvPoName = null;
    target.tvPoPhone = null;
  }
}
