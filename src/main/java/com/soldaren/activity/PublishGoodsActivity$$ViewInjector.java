/*
 * Binds the nine views of PublishGoodsActivity's goods-publishing form: eight EditText inputs
 * (name, weight, line, start, end, contact, phone, remark) and the confirm TextView. Each lookup
 * is required, so a layout missing any of these ids fails at inject time, with the quoted field
 * name in the error.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class PublishGoodsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.PublishGoodsActivity target, Object source) {
    View view;
    // Every lookup uses the same source, an activity or a view, and the result is cast straight to
    // the field's type; a widget of another class fails with a ClassCastException.
    view = finder.findRequiredView(source, R.id.input_name, "field 'inputName'");
    target.inputName = (EditText) view;
    view = finder.findRequiredView(source, R.id.input_weight, "field 'inputWeight'");
    target.inputWeight = (EditText) view;
    view = finder.findRequiredView(source, R.id.input_line, "field 'inputLine'");
    target.inputLine = (EditText) view;
    view = finder.findRequiredView(source, R.id.input_start, "field 'inputStart'");
    target.inputStart = (EditText) view;
    view = finder.findRequiredView(source, R.id.input_end, "field 'inputEnd'");
    target.inputEnd = (EditText) view;
    view = finder.findRequiredView(source, R.id.input_person, "field 'inputPerson'");
    target.inputPerson = (EditText) view;
    view = finder.findRequiredView(source, R.id.input_phone, "field 'inputPhone'");
    target.inputPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.input_remark, "field 'inputRemark'");
    target.inputRemark = (EditText) view;
    // The confirm control is bound only as a field; unlike the button in the registration
    // injector, no click listener is attached here.
    view = finder.findRequiredView(source, R.id.confirm_publish, "field 'confirmPublish'");
    target.confirmPublish = (TextView) view;
  }

  /**
   * Nulls all nine fields, so the activity stops holding its form views; any later access to them
   * throws a NullPointerException.
   */
  public static void reset(com.soldaren.activity.PublishGoodsActivity target) {
    target.inputName = null;
    target.inputWeight = null;
    target.inputLine = null;
    target.inputStart = null;
    target.inputEnd = null;
    target.inputPerson = null;
    target.inputPhone = null;
    target.inputRemark = null;
    target.confirmPublish = null;
  }
}
