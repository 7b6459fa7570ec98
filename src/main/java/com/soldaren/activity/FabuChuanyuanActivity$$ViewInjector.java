/*
 * Binds the views of FabuChuanyuanActivity to its fields and routes their clicks. inject looks up
 * each view by resource id through the finder and casts it into the matching target field. On six
 * layouts plus the release button it also sets a listener that passes the clicked view to
 * target.onViewClicked, which tells them apart by id. reset sets to null every field that inject
 * assigns. inject needs the layout already in place, which is why the activity calls it right
 * after setContentView.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.zhy.autolayout.AutoLinearLayout;

public class FabuChuanyuanActivity$$ViewInjector {
  /**
   * One view variable is reused for each lookup, and each value is cast to the type of the field
   * it fills, so a view of another type under that id would fail at the cast. The text passed to
   * findRequiredView names the field and, where bound, the click method, for the report
   * ButterKnife makes when a required id is absent.
   */
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.FabuChuanyuanActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = (EditText) view;
    // All seven listeners call the same target method with the view itself, so the switch in
    // onViewClicked, not the listener, decides what a click does.
    view = finder.findRequiredView(source, R.id.bt_ly, "field 'btLy' and method 'onViewClicked'");
    target.btLy = (AutoLinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_dunwei, "field 'etDunwei'");
    target.etDunwei = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_chufa_di, "field 'etChufaDi'");
    target.etChufaDi = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_daodadi, "field 'etDaodadi'");
    target.etDaodadi = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_hangxian, "field 'etHangxian'");
    target.etHangxian = (EditText) view;
    view = finder.findRequiredView(source, R.id.hx_ly, "field 'hxLy' and method 'onViewClicked'");
    target.hxLy = (AutoLinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_chuanboleixing, "field 'etChuanboleixing'");
    target.etChuanboleixing = (EditText) view;
    view = finder.findRequiredView(source, R.id.cb_ly, "field 'cbLy' and method 'onViewClicked'");
    target.cbLy = (AutoLinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_youxiaoqi, "field 'etYouxiaoqi'");
    target.etYouxiaoqi = (EditText) view;
    view = finder.findRequiredView(source, R.id.yxq_ly, "field 'yxqLy' and method 'onViewClicked'");
    target.yxqLy = (AutoLinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_lianxiren, "field 'etLianxiren'");
    target.etLianxiren = (EditText) view;
    // textView4 only gets a field; no click handling is attached to it.
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_lianxidianhua, "field 'etLianxidianhua'");
    target.etLianxidianhua = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_qishi_time, "field 'etQishiTime'");
    target.etQishiTime = (EditText) view;
    view = finder.findRequiredView(source, R.id.qishi_time_layoutc, "field 'qishiTimeLayoutc' and method 'onViewClicked'");
    target.qishiTimeLayoutc = (AutoLinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_jieshu_time, "field 'etJieshuTime'");
    target.etJieshuTime = (EditText) view;
    view = finder.findRequiredView(source, R.id.jieshu_time_layout, "field 'jieshuTimeLayout' and method 'onViewClicked'");
    target.jieshuTimeLayout = (AutoLinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_beizhu, "field 'etBeizhu'");
    target.etBeizhu = (EditText) view;
    // A click here reaches the but_release case in onViewClicked, which calls onpost to submit the
    // form.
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

  /**
   * Clears the same twenty fields that inject fills, in the same order; this method does not
   * remove the click listeners set in inject.
   */
  public static void reset(com.soldaren.activity.FabuChuanyuanActivity target) {
    target.etName = null;
    target.btLy = null;
    target.etDunwei = null;
    target.etChufaDi = null;
    target.etDaodadi = null;
    target.etHangxian = null;
    target.hxLy = null;
    target.etChuanboleixing = null;
    target.cbLy = null;
    target.etYouxiaoqi = null;
    target.yxqLy = null;
    target.etLianxiren = null;
    target.textView4 = null;
    target.etLianxidianhua = null;
    target.etQishiTime = null;
    target.qishiTimeLayoutc = null;
    target.etJieshuTime = null;
    target.jieshuTimeLayout = null;
    target.etBeizhu = null;
    target.butRelease = null;
  }
}
