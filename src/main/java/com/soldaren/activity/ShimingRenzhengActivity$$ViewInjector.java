/*
 * Binds every view field of ShimingRenzhengActivity to its layout view by id, and clears them
 * again. inject looks up each view through the ButterKnife Finder, casts it to the field's type
 * and stores it on the target. Four views (picId, picZhengshu, tijiao, picQiyezhizhao) also get a
 * click listener that forwards to target.onViewClicked. reset nulls the same fifteen fields, so
 * inject must run only after the target's layout is in place.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ShimingRenzhengActivity$$ViewInjector {
  /**
   * source is the object the Finder searches for ids, and the single local view is reused for
   * every lookup. Each findRequiredView call's description string names the field, and the method
   * too where one is bound, for ButterKnife's error if that id is missing.
   */
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.ShimingRenzhengActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.renzheng_zhuangtai, "field 'renzhengZhuangtai'");
    target.renzhengZhuangtai = (TextView) view;
    view = finder.findRequiredView(source, R.id.realname, "field 'realname'");
    target.realname = (EditText) view;
    view = finder.findRequiredView(source, R.id.realname_ly, "field 'realnameLy'");
    target.realnameLy = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.input_idcard, "field 'inputIdcard'");
    target.inputIdcard = (EditText) view;
    view = finder.findRequiredView(source, R.id.pic_id, "field 'picId' and method 'onViewClicked'");
    target.picId = (ImageView) view;
    // All four listeners pass the clicked view on unchanged, and onViewClicked switches on its id,
    // so one handler serves every bound view.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pic_zhengshu, "field 'picZhengshu' and method 'onViewClicked'");
    target.picZhengshu = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.zhengshu_ly, "field 'zhengshuLy'");
    target.zhengshuLy = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onViewClicked'");
    target.tijiao = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pic_qiyezhizhao, "field 'picQiyezhizhao' and method 'onViewClicked'");
    target.picQiyezhizhao = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.qiye_ly, "field 'qiyeLy'");
    target.qiyeLy = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) view;
    view = finder.findRequiredView(source, R.id.time_ly, "field 'timeLy'");
    target.timeLy = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.update_pic_ly, "field 'updatePicLy'");
    target.updatePicLy = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = (TextView) view;
    // headBack gets no listener here; the activity attaches its own in onCreate.
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = (ImageButton) view;
  }

  /**
   * Only the field references are cleared; the click listeners set on the views themselves stay
   * attached.
   */
  public static void reset(com.soldaren.activity.ShimingRenzhengActivity target) {
    target.renzhengZhuangtai = null;
    target.realname = null;
    target.realnameLy = null;
    target.inputIdcard = null;
    target.picId = null;
    target.picZhengshu = null;
    target.zhengshuLy = null;
    target.tijiao = null;
    target.picQiyezhizhao = null;
    target.qiyeLy = null;
    target.time = null;
    target.timeLy = null;
    target.updatePicLy = null;
    target.headTitle = null;
    target.headBack = null;
  }
}
