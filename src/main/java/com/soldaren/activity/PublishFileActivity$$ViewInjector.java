/*
 * Binds the directory-publishing form of PublishFileActivity: six EditText inputs (company, city,
 * contact, phone, QQ, remark) and the confirm TextView. Each lookup is required, so a layout
 * missing any id fails at inject time, with the quoted field name in the error.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class PublishFileActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.PublishFileActivity target, Object source) {
    View view;
    // Lookups run in field order and each result is cast to the declared widget type; an id bound
    // to a different widget class fails with a ClassCastException.
    view = finder.findRequiredView(source, R.id.input_company_name, "field 'inputCompanyName'");
    target.inputCompanyName = (EditText) view;
    view = finder.findRequiredView(source, R.id.input_city_name, "field 'inputCityName'");
    target.inputCityName = (EditText) view;
    view = finder.findRequiredView(source, R.id.input_person_name, "field 'inputPersonName'");
    target.inputPersonName = (EditText) view;
    view = finder.findRequiredView(source, R.id.input_phone, "field 'inputPhone'");
    target.inputPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.input_QQ, "field 'inputQQ'");
    target.inputQQ = (EditText) view;
    view = finder.findRequiredView(source, R.id.input_remark, "field 'inputRemark'");
    target.inputRemark = (EditText) view;
    view = finder.findRequiredView(source, R.id.confirm_publish, "field 'confirmPublish'");
    target.confirmPublish = (TextView) view;
  }

  /**
   * Nulls all seven fields, so the activity stops holding these views; they must not be touched
   * afterwards.
   */
  public static void reset(com.soldaren.activity.PublishFileActivity target) {
    target.inputCompanyName = null;
    target.inputCityName = null;
    target.inputPersonName = null;
    target.inputPhone = null;
    target.inputQQ = null;
    target.inputRemark = null;
    target.confirmPublish = null;
  }
}
