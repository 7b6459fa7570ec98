/*
 * Binds the views of the complaint form onto a ShipComplaintActivity, and clears them again.
 * inject finds each of the ten views by id in source, casts it and stores it in the matching
 * field. The ts_ly layout and the release button also get click listeners that call
 * target.onViewClicked. reset sets the same ten fields to null, and they stay null until inject
 * runs again.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ShipComplaintActivity$$ViewInjector {
  /**
   * findRequiredView fails with an error naming the field when an id is missing from source, so
   * the layout must supply all ten ids. The description strings serve only in that message.
   */
  public static void inject(ButterKnife.Finder finder, final ShipComplaintActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_beizhu, "field 'etBeizhu'");
    target.etBeizhu = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_tousuleibie, "field 'etTousuleibie'");
    target.etTousuleibie = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_beitousu_name, "field 'etBeitousuName'");
    target.etBeitousuName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_beitousu_phone, "field 'etBeitousuPhone'");
    target.etBeitousuPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_beitousu_gongsi, "field 'etBeitousuGongsi'");
    target.etBeitousuGongsi = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_tousu_name, "field 'etTousuName'");
    target.etTousuName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_tousu_phone, "field 'etTousuPhone'");
    target.etTousuPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_tousu_gongsi, "field 'etTousuGongsi'");
    target.etTousuGongsi = (EditText) view;
    view = finder.findRequiredView(source, R.id.ts_ly, "field 'tsLy' and method 'onViewClicked'");
    // tsLy is cast to AutoLinearLayout, so the ts_ly view in the layout must be of that type or
    // the cast throws.
    target.tsLy = (AutoLinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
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
  }

  public static void reset(ShipComplaintActivity target) {
    target.etBeizhu = null;
    target.etTousuleibie = null;
    target.etBeitousuName = null;
    target.etBeitousuPhone = null;
    target.etBeitousuGongsi = null;
    target.etTousuName = null;
    target.etTousuPhone = null;
    target.etTousuGongsi = null;
    target.tsLy = null;
    target.butRelease = null;
  }
}
