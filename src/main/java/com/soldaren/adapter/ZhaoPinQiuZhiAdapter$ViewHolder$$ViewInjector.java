/*
 * Binds the six TextViews of ZhaoPinQiuZhiAdapter's ViewHolder to views found by resource id in a
 * row, and nulls all six in reset. inject must complete before the adapter writes text or
 * visibility on any of them.
 */
package com.soldaren.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class ZhaoPinQiuZhiAdapter$ViewHolder$$ViewInjector {
  /**
   * Ids are looked up in the order L1, R1, L2, R2, L3, R3. The first id missing from the row stops
   * injection with an error naming its field, and the later fields stay unset.
   */
  public static void inject(ButterKnife.Finder finder, final com.soldaren.adapter.ZhaoPinQiuZhiAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.type_l1, "field 'typeL1'");
    target.typeL1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.type_r1, "field 'typeR1'");
    target.typeR1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.type_l2, "field 'typeL2'");
    target.typeL2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.type_r2, "field 'typeR2'");
    target.typeR2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.type_l3, "field 'typeL3'");
    target.typeL3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.type_r3, "field 'typeR3'");
    target.typeR3 = (TextView) view;
  }

  public static void reset(com.soldaren.adapter.ZhaoPinQiuZhiAdapter.ViewHolder target) {
    target.typeL1 = null;
    target.typeR1 = null;
    target.typeL2 = null;
    target.typeR2 = null;
    target.typeL3 = null;
    target.typeR3 = null;
  }
}
