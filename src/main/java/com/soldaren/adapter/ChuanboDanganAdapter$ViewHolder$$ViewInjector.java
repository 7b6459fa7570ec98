/*
 * Binds the five TextViews of one row to a ChuanboDanganAdapter.ViewHolder. inject looks up each
 * view by resource id in the inflated row and stores it; findRequiredView fails if an id is
 * missing. reset sets all five fields back to null.
 */
package com.soldaren.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class ChuanboDanganAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChuanboDanganAdapter.ViewHolder target, Object source) {
    View view;
    // These ids are the same five bound for ChuanFanglianmengAdapter's holder, since both adapters
    // inflate item_chuanbo_dangan.
    view = finder.findRequiredView(source, R.id.dangan_head, "field 'danganHead'");
    target.danganHead = (TextView) view;
    view = finder.findRequiredView(source, R.id.dangan_leixing, "field 'danganLeixing'");
    target.danganLeixing = (TextView) view;
    view = finder.findRequiredView(source, R.id.dangan_shifagang, "field 'danganShifagang'");
    target.danganShifagang = (TextView) view;
    view = finder.findRequiredView(source, R.id.dangan_daodagang, "field 'danganDaodagang'");
    target.danganDaodagang = (TextView) view;
    view = finder.findRequiredView(source, R.id.dangan_dunwei, "field 'danganDunwei'");
    target.danganDunwei = (TextView) view;
  }

  public static void reset(ChuanboDanganAdapter.ViewHolder target) {
    target.danganHead = null;
    target.danganLeixing = null;
    target.danganShifagang = null;
    target.danganDaodagang = null;
    target.danganDunwei = null;
  }
}
