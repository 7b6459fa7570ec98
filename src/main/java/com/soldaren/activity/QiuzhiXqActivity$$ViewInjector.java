/*
 * Binds the recruitment detail screen's header views and its seven detail text views into
 * QiuzhiXqActivity. It sets no listeners; the text views are filled later from the server
 * response. reset undoes the binding by nulling all ten fields.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class QiuzhiXqActivity$$ViewInjector {
  /**
   * Each id is looked up in source and cast to its field's type. headBackground is cast to
   * AutoRelativeLayout, so the layout must use that class for this id.
   */
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.QiuzhiXqActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.head_background, "field 'headBackground'");
    target.headBackground = (AutoRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.qiuzhi_title, "field 'qiuzhiTitle'");
    target.qiuzhiTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.z_lian, "field 'zLian'");
    target.zLian = (TextView) view;
    view = finder.findRequiredView(source, R.id.z_lian1, "field 'zLian1'");
    target.zLian1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.z_zhiwei, "field 'zZhiwei'");
    target.zZhiwei = (TextView) view;
    view = finder.findRequiredView(source, R.id.z_tel, "field 'zTel'");
    target.zTel = (TextView) view;
    view = finder.findRequiredView(source, R.id.z_tel1, "field 'zTel1'");
    target.zTel1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.z_conter, "field 'zConter'");
    target.zConter = (TextView) view;
  }

  /**
   * Clears every field that inject set.
   */
  public static void reset(com.soldaren.activity.QiuzhiXqActivity target) {
    target.headTitle = null;
    target.headBack = null;
    target.headBackground = null;
    target.qiuzhiTitle = null;
    target.zLian = null;
    target.zLian1 = null;
    target.zZhiwei = null;
    target.zTel = null;
    target.zTel1 = null;
    target.zConter = null;
  }
}
