/*
 * Binds the six TextViews of one row to a ChuanboJiaoyiAdapter.ViewHolder. inject finds each view
 * by its resource id in the row and stores it; findRequiredView fails when an id is missing. reset
 * sets all six fields back to null.
 */
package com.soldaren.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class ChuanboJiaoyiAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChuanboJiaoyiAdapter.ViewHolder target, Object source) {
    View view;
    // The jycs ids belong to the item_chuanbojiaoyi_chushou layout that ChuanboJiaoyiAdapter
    // inflates for each row.
    view = finder.findRequiredView(source, R.id.jycs_leixing, "field 'jycsLeixing'");
    target.jycsLeixing = (TextView) view;
    view = finder.findRequiredView(source, R.id.jycs_chuankuan, "field 'jycsChuankuan'");
    target.jycsChuankuan = (TextView) view;
    view = finder.findRequiredView(source, R.id.jycs_jianzhaotime, "field 'jycsJianzhaotime'");
    target.jycsJianzhaotime = (TextView) view;
    view = finder.findRequiredView(source, R.id.jycs_chuanchang, "field 'jycsChuanchang'");
    target.jycsChuanchang = (TextView) view;
    view = finder.findRequiredView(source, R.id.jycs_chuanshen, "field 'jycsChuanshen'");
    target.jycsChuanshen = (TextView) view;
    view = finder.findRequiredView(source, R.id.jycs_jiage, "field 'jycsJiage'");
    target.jycsJiage = (TextView) view;
  }

  public static void reset(ChuanboJiaoyiAdapter.ViewHolder target) {
    target.jycsLeixing = null;
    target.jycsChuankuan = null;
    target.jycsJianzhaotime = null;
    target.jycsChuanchang = null;
    target.jycsChuanshen = null;
    target.jycsJiage = null;
  }
}
