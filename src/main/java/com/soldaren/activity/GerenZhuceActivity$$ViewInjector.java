/*
 * Binds the views of a GerenZhuceActivity to its fields by resource id. inject looks up each
 * required view in source, casts it to the field's widget type and stores it on target, and reset
 * nulls the same seventeen fields. The fifteen EditText fields come first, then the next
 * ImageView, which also gets a click listener that calls onViewClicked, then the fanhui TextView.
 * inject needs the layout already set so that every id resolves.
 */
package com.soldaren.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.soldaren.R;

public class GerenZhuceActivity$$ViewInjector {
  /**
   * findRequiredView throws, naming the quoted description, when source has no view with the id,
   * so a layout lacking any of these ids stops injection at that lookup. For
   * ButterKnife.inject(this) in an activity, source is the activity itself.
   */
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.GerenZhuceActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.put_username, "field 'putUsername'");
    target.putUsername = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.put_name, "field 'putName'");
    target.putName = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.put_repwd, "field 'putRepwd'");
    target.putRepwd = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.put_real_name, "field 'putRealName'");
    target.putRealName = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.put_phone, "field 'putPhone'");
    target.putPhone = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.put_company_name, "field 'putCompanyName'");
    target.putCompanyName = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.put_tel, "field 'putTel'");
    target.putTel = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.put_email, "field 'putEmail'");
    target.putEmail = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.put_qq, "field 'putQq'");
    target.putQq = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.put_chuanming, "field 'putChuanming'");
    target.putChuanming = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.put_dunwei, "field 'putDunwei'");
    target.putDunwei = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.put_hangxian1, "field 'putHangxian1'");
    target.putHangxian1 = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.put_hangxian2, "field 'putHangxian2'");
    target.putHangxian2 = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.put_city, "field 'putCity'");
    target.putCity = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.put_jiedao, "field 'putJiedao'");
    target.putJiedao = (android.widget.EditText) view;
    // The description names both the field and the click method, so a missing view is reported
    // against both.
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = (android.widget.ImageView) view;
    // The listener ignores the clicked view and calls target.onViewClicked, so each tap on next
    // reruns the activity's checks and, if they pass, its request.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.fanhui, "field 'fanhui'");
    target.fanhui = (android.widget.TextView) view;
  }
  /**
   * Only the fields are cleared; the click listener set in inject stays on the next view.
   */
  public static void reset(com.soldaren.activity.GerenZhuceActivity target) {
    target.putUsername = null;
    target.putName = null;
    target.putRepwd = null;
    target.putRealName = null;
    target.putPhone = null;
    target.putCompanyName = null;
    target.putTel = null;
    target.putEmail = null;
    target.putQq = null;
    target.putChuanming = null;
    target.putDunwei = null;
    target.putHangxian1 = null;
    target.putHangxian2 = null;
    target.putCity = null;
    target.putJiedao = null;
    target.next = null;
    target.fanhui = null;
  }
}
