/*
 * Binds ShezhiActivity's settings layout. Four clickable views (the about row, the change-password
 * row, the clear-cache row and the logout text) forward clicks to onViewClicked. The cache-size
 * label, the two check boxes and the push row are bound without listeners. Each lookup uses
 * findRequiredView, so an absent ID fails with its description string, and a mismatched widget
 * type fails at the cast. reset nulls all eight fields.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShezhiActivity$$ViewInjector {
  /**
   * Must run after setContentView, because every view here is looked up in source.
   */
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.ShezhiActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guanyu_women_ly, "field 'guanyuWomenLy' and method 'onViewClicked'");
    target.guanyuWomenLy = (AutoRelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.xiuggaimima, "field 'xiuggaimima' and method 'onViewClicked'");
    target.xiuggaimima = (AutoRelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.qingchu_huanchu, "field 'qingchuHuanchu' and method 'onViewClicked'");
    target.qingchuHuanchu = (AutoRelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // tuichu is a TextView but still receives clicks, and onViewClicked uses it for logout.
    view = finder.findRequiredView(source, R.id.tuichu, "field 'tuichu' and method 'onViewClicked'");
    target.tuichu = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.huancun, "field 'huancun'");
    target.huancun = (TextView) view;
    // The check boxes get no listener here; ShezhiActivity attaches its checked-change listener
    // itself after restoring their saved states.
    view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
    target.checkBox = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.checkBox_tuisong, "field 'checkBoxTuisong'");
    target.checkBoxTuisong = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.tuisong, "field 'tuisong'");
    target.tuisong = (AutoRelativeLayout) view;
  }

  public static void reset(com.soldaren.activity.ShezhiActivity target) {
    target.guanyuWomenLy = null;
    target.xiuggaimima = null;
    target.qingchuHuanchu = null;
    target.tuichu = null;
    target.huancun = null;
    target.checkBox = null;
    target.checkBoxTuisong = null;
    target.tuisong = null;
  }
}
