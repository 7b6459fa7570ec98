/*
 * Connects the thirteen view fields of ChuanyuanXinxiActivity to views looked up by layout id in a
 * given source, and later disconnects them. inject has to be called after the activity's layout is
 * in place, because each lookup searches source. reset nulls exactly the fields that inject
 * filled, so the two methods must be kept in step whenever a field is added or removed.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class ChuanyuanXinxiActivity$$ViewInjector {
  /**
   * Each findRequiredView call resolves one id within source and fails when that id is absent,
   * with the quoted field description in its message. The result is then cast to the field's
   * declared widget type.
   */
  public static void inject(ButterKnife.Finder finder, final ChuanyuanXinxiActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xinxi_pic, "field 'xinxiPic'");
    target.xinxiPic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = (TextView) view;
    view = finder.findRequiredView(source, R.id.xinxi_title, "field 'xinxiTitle'");
    target.xinxiTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.q_xinnin, "field 'qXinnin'");
    target.qXinnin = (TextView) view;
    view = finder.findRequiredView(source, R.id.q_nianling, "field 'qNianling'");
    target.qNianling = (TextView) view;
    view = finder.findRequiredView(source, R.id.q_jingyan, "field 'qJingyan'");
    target.qJingyan = (TextView) view;
    view = finder.findRequiredView(source, R.id.q_xinzi, "field 'qXinzi'");
    target.qXinzi = (TextView) view;
    view = finder.findRequiredView(source, R.id.q_zhiwu, "field 'qZhiwu'");
    target.qZhiwu = (TextView) view;
    view = finder.findRequiredView(source, R.id.q_tel, "field 'qTel'");
    target.qTel = (TextView) view;
    view = finder.findRequiredView(source, R.id.q_conter, "field 'qConter'");
    target.qConter = (TextView) view;
    view = finder.findRequiredView(source, R.id.xinxi_fabu_time, "field 'xinxiFabuTime'");
    target.xinxiFabuTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.q_xinnin1, "field 'qXinnin1'");
    target.qXinnin1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.q_tel1, "field 'qTel1'");
    target.qTel1 = (TextView) view;
  }

  /**
   * Drops every view reference set by inject, so the activity no longer holds onto its views.
   */
  public static void reset(ChuanyuanXinxiActivity target) {
    target.xinxiPic = null;
    target.username = null;
    target.xinxiTitle = null;
    target.qXinnin = null;
    target.qNianling = null;
    target.qJingyan = null;
    target.qXinzi = null;
    target.qZhiwu = null;
    target.qTel = null;
    target.qConter = null;
    target.xinxiFabuTime = null;
    target.qXinnin1 = null;
    target.qTel1 = null;
  }
}
