/*
 * Binds the company registration screen's widgets into the fields of QiYeZhuceActivity and wires
 * its one click handler. inject looks up each view by id in source, casts it to the field's
 * declared type and stores it on target. The next image gets both a field and a listener that
 * forwards taps to target.onViewClicked. reset nulls the same fourteen fields that inject fills.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class QiYeZhuceActivity$$ViewInjector {
  /**
   * source is where finder searches for the ids. The description string names the field, so a
   * failed required lookup can say which field was missing. If a layout widget has a different
   * type from its field, the cast throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.QiYeZhuceActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.put_pwd, "field 'putPwd'");
    target.putPwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.put_repwd, "field 'putRepwd'");
    target.putRepwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.put_real_name, "field 'putRealName'");
    target.putRealName = (EditText) view;
    view = finder.findRequiredView(source, R.id.put_phone, "field 'putPhone'");
    target.putPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.put_company_name, "field 'putCompanyName'");
    target.putCompanyName = (EditText) view;
    view = finder.findRequiredView(source, R.id.put_tel, "field 'putTel'");
    target.putTel = (EditText) view;
    view = finder.findRequiredView(source, R.id.put_qq, "field 'putQq'");
    target.putQq = (EditText) view;
    view = finder.findRequiredView(source, R.id.put_sheng, "field 'putSheng'");
    target.putSheng = (EditText) view;
    view = finder.findRequiredView(source, R.id.put_jiedao, "field 'putJiedao'");
    target.putJiedao = (EditText) view;
    view = finder.findRequiredView(source, R.id.put_web, "field 'putWeb'");
    target.putWeb = (EditText) view;
    view = finder.findRequiredView(source, R.id.put_sex, "field 'putSex'");
    target.putSex = (EditText) view;
    // next is the only view here that also gets a listener. The listener ignores its view argument
    // p0 and calls onViewClicked, which runs the form checks before any request is sent.
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
    // This assigns putUsername straight from the lookup without going through view, with the same
    // effect as the other bindings.
    target.putUsername = (EditText) finder.findRequiredView(source, R.id.put_username, "field 'putUsername'");
    view = finder.findRequiredView(source, R.id.fanhui, "field 'fanhui'");
    target.fanhui = (TextView) view;
  }

  /**
   * Clears every field set by inject so the activity no longer holds the views.
   */
  public static void reset(com.soldaren.activity.QiYeZhuceActivity target) {
    target.putPwd = null;
    target.putRepwd = null;
    target.putRealName = null;
    target.putPhone = null;
    target.putCompanyName = null;
    target.putTel = null;
    target.putQq = null;
    target.putSheng = null;
    target.putJiedao = null;
    target.putWeb = null;
    target.putSex = null;
    target.next = null;
    target.putUsername = null;
    target.fanhui = null;
  }
}
