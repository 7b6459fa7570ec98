/*
 * Binds the five TextViews of one row to a ChuanyuanInformationAdapter.ViewHolder. inject looks up
 * each view by resource id in the inflated row and stores it in the holder; findRequiredView fails
 * if an id is missing. reset sets all five fields back to null.
 */
package com.soldaren.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class ChuanyuanInformationAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChuanyuanInformationAdapter.ViewHolder target, Object source) {
    View view;
    // The lianmeng ids belong to item_chuanfanglianmeng, the layout ChuanyuanInformationAdapter
    // inflates for each row.
    view = finder.findRequiredView(source, R.id.lianmeng_head, "field 'lianmengHead'");
    target.lianmengHead = (TextView) view;
    view = finder.findRequiredView(source, R.id.lianmeng_leixing, "field 'lianmengLeixing'");
    target.lianmengLeixing = (TextView) view;
    view = finder.findRequiredView(source, R.id.lianmeng_shifagang, "field 'lianmengShifagang'");
    target.lianmengShifagang = (TextView) view;
    view = finder.findRequiredView(source, R.id.lianmeng_daodagang, "field 'lianmengDaodagang'");
    target.lianmengDaodagang = (TextView) view;
    view = finder.findRequiredView(source, R.id.lianmeng_dunwei, "field 'lianmengDunwei'");
    target.lianmengDunwei = (TextView) view;
  }

  public static void reset(ChuanyuanInformationAdapter.ViewHolder target) {
    target.lianmengHead = null;
    target.lianmengLeixing = null;
    target.lianmengShifagang = null;
    target.lianmengDaodagang = null;
    target.lianmengDunwei = null;
  }
}
