/*
 * Binds the ship record detail screen's ten TextViews to DanganXiangqingActivity's fields by
 * layout id, and reset clears them. inject needs the layout to be set first, because
 * findRequiredView fails when an id is not in the source. Each string names the field so a missing
 * view can be identified. reset sets every field to null so the activity drops its references to
 * the views.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class DanganXiangqingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.DanganXiangqingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chuanbodangan_fabu_time, "field 'chuanbodanganFabuTime'");
    target.chuanbodanganFabuTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.dangan_cbzl, "field 'danganCbzl'");
    target.danganCbzl = (TextView) view;
    view = finder.findRequiredView(source, R.id.dangan_dw, "field 'danganDw'");
    target.danganDw = (TextView) view;
    view = finder.findRequiredView(source, R.id.dangan_sfg, "field 'danganSfg'");
    target.danganSfg = (TextView) view;
    view = finder.findRequiredView(source, R.id.dangan_daodagang, "field 'danganDaodagang'");
    target.danganDaodagang = (TextView) view;
    view = finder.findRequiredView(source, R.id.dangan_lxr, "field 'danganLxr'");
    target.danganLxr = (TextView) view;
    view = finder.findRequiredView(source, R.id.dangan_lxfs, "field 'danganLxfs'");
    target.danganLxfs = (TextView) view;
    view = finder.findRequiredView(source, R.id.dangan_bz, "field 'danganBz'");
    target.danganBz = (TextView) view;
    view = finder.findRequiredView(source, R.id.dangan_head, "field 'danganHead'");
    target.danganHead = (TextView) view;
    view = finder.findRequiredView(source, R.id.liulanliang, "field 'liulanliang'");
    target.liulanliang = (TextView) view;
  }

  public static void reset(com.soldaren.activity.DanganXiangqingActivity target) {
    target.chuanbodanganFabuTime = null;
    target.danganCbzl = null;
    target.danganDw = null;
    target.danganSfg = null;
    target.danganDaodagang = null;
    target.danganLxr = null;
    target.danganLxfs = null;
    target.danganBz = null;
    target.danganHead = null;
    target.liulanliang = null;
  }
}
