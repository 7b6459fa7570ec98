/*
 * Binds the views of the ship-record form onto the fields of a ShipArchivesActivity, and clears
 * them again. inject finds each view by id in source, casts it to the field's widget type and
 * stores it. The type picker image and the release button also get click listeners that call
 * target.onViewClicked, so one method handles both taps. reset sets the same twelve fields to
 * null, and inject has to run again before the fields can be used.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class ShipArchivesActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails with an error naming the field when its id is absent from
   * source, so the layout must contain all twelve ids. A view of the wrong widget type throws a
   * ClassCastException at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final ShipArchivesActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_chuanming_chuanhao, "field 'etChuanmingChuanhao'");
    target.etChuanmingChuanhao = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_chuanbo_leixing, "field 'etChuanboLeixing'");
    target.etChuanboLeixing = (EditText) view;
    view = finder.findRequiredView(source, R.id.iv_chuanbo_leixing, "field 'ivChuanboLeixing' and method 'onViewClicked'");
    target.ivChuanboLeixing = (ImageView) view;
    // The listener holds the final target, so clicks always go to the activity passed to this
    // call.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.etDunwei = (EditText) finder.findRequiredView(source, R.id.et_dunwei, "field 'etDunwei'");
    view = finder.findRequiredView(source, R.id.et_qiyun, "field 'etQiyun'");
    target.etQiyun = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_daoda, "field 'etDaoda'");
    target.etDaoda = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_lianxi_name, "field 'etLianxiName'");
    target.etLianxiName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_lianxi_phone, "field 'etLianxiPhone'");
    target.etLianxiPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_shenqu, "field 'etShenqu'");
    target.etShenqu = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_qq_nub, "field 'etQqNub'");
    target.etQqNub = (EditText) view;
    view = finder.findRequiredView(source, R.id.but_release, "field 'butRelease' and method 'onViewClicked'");
    target.butRelease = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.etBeizhu = (EditText) finder.findRequiredView(source, R.id.et_beizhu, "field 'etBeizhu'");
  }

  public static void reset(ShipArchivesActivity target) {
    target.etChuanmingChuanhao = null;
    target.etChuanboLeixing = null;
    target.ivChuanboLeixing = null;
    target.etDunwei = null;
    target.etQiyun = null;
    target.etDaoda = null;
    target.etLianxiName = null;
    target.etLianxiPhone = null;
    target.etShenqu = null;
    target.etQqNub = null;
    target.butRelease = null;
    target.etBeizhu = null;
  }
}
