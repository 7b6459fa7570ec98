/*
 * Binder for the ranking screen's podium header. inject looks up twelve views inside source by
 * resource id, casts each to its field's type and stores it on the target; reset clears those same
 * fields. inject has to run before the target reads any of these fields, and after reset they are
 * null again.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ChuanHangPaiHangActivity$$ViewInjector {
  /**
   * findRequiredView throws when an id is absent from source, and its last argument names the
   * field in that error message. A view of the wrong class fails at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, com.soldaren.activity.ChuanHangPaiHangActivity target, Object source) {
    View view;
    // Slots are bound in the order 2, 1, 3, each as picture, name, sub-name and then container.
    view = finder.findRequiredView(source, R.id.paihang_pic_2, "field 'paihangPic2'");
    target.paihangPic2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.paihang_name2, "field 'paihangName2'");
    target.paihangName2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.paihang_name_under2, "field 'paihangNameUnder2'");
    target.paihangNameUnder2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.paihang_layout_2, "field 'paihangLayout2'");
    target.paihangLayout2 = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.paihang_pic_1, "field 'paihangPic1'");
    target.paihangPic1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.paihang_name1, "field 'paihangName1'");
    target.paihangName1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.paihang_name_under1, "field 'paihangNameUnder1'");
    target.paihangNameUnder1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.paihang_layout_1, "field 'paihangLayout1'");
    target.paihangLayout1 = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.paihang_pic_3, "field 'paihangPic3'");
    target.paihangPic3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.paihang_name3, "field 'paihangName3'");
    target.paihangName3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.paihang_name_under3, "field 'paihangNameUnder3'");
    target.paihangNameUnder3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.paihang_layout_3, "field 'paihangLayout3'");
    target.paihangLayout3 = (AutoLinearLayout) view;
  }

  /**
   * Sets all twelve bound fields back to null so the target no longer holds the header's views.
   */
  public static void reset(com.soldaren.activity.ChuanHangPaiHangActivity target) {
    target.paihangPic2 = null;
    target.paihangName2 = null;
    target.paihangNameUnder2 = null;
    target.paihangLayout2 = null;
    target.paihangPic1 = null;
    target.paihangName1 = null;
    target.paihangNameUnder1 = null;
    target.paihangLayout1 = null;
    target.paihangPic3 = null;
    target.paihangName3 = null;
    target.paihangNameUnder3 = null;
    target.paihangLayout3 = null;
  }
}
