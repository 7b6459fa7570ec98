/*
 * Binds each view of ReleaseGoodsActivity's layout to the activity field of the same name, and
 * routes clicks on eight of them to one shared handler. inject looks up each required view by
 * resource id through the ButterKnife finder, casts it to the field's type, stores it on the
 * target, and attaches a forwarding listener where a click method is named. reset nulls the same
 * twenty-three fields. inject must run after the layout is in place, since a required view that
 * cannot be found makes the finder fail.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ReleaseGoodsActivity$$ViewInjector {
  /**
   * The description string passed with each id names the field and, where present, the click
   * method, so the finder's error can say which binding broke. Each cast assumes the layout
   * declares that id with the matching widget class; a different class there gives a
   * ClassCastException during injection.
   */
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.ReleaseGoodsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_dunwei, "field 'etDunwei'");
    target.etDunwei = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_chufa_di, "field 'etChufaDi'");
    target.etChufaDi = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_chufadi, "field 'etChufadi'");
    target.etChufadi = (EditText) view;
    // target is declared final so that the anonymous listener can capture it. Every clickable
    // layout hands the clicked view to the same onViewClicked, so that method has to tell its
    // callers apart by view id.
    view = finder.findRequiredView(source, R.id.szq_ly, "field 'szqLy' and method 'onViewClicked'");
    target.szqLy = (AutoLinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_daodadi, "field 'etDaodadi'");
    target.etDaodadi = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_daoda_di, "field 'etDaodaDi'");
    target.etDaodaDi = (EditText) view;
    // Same forwarding pattern as szqLy. This is how each of the eight click targets is wired, so
    // adding another clickable view means repeating this lookup, cast and listener trio.
    view = finder.findRequiredView(source, R.id.ddq_ly, "field 'ddqLy' and method 'onViewClicked'");
    target.ddqLy = (AutoLinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_baozhuangxingshi, "field 'etBaozhuangxingshi'");
    target.etBaozhuangxingshi = (EditText) view;
    view = finder.findRequiredView(source, R.id.bz_ly, "field 'bzLy' and method 'onViewClicked'");
    target.bzLy = (AutoLinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_hangyunleixing, "field 'etHangyunleixing'");
    target.etHangyunleixing = (EditText) view;
    view = finder.findRequiredView(source, R.id.hy_ly, "field 'hyLy' and method 'onViewClicked'");
    target.hyLy = (AutoLinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_youxiaoqi, "field 'etYouxiaoqi'");
    target.etYouxiaoqi = (EditText) view;
    view = finder.findRequiredView(source, R.id.yxq_ly, "field 'yxqLy' and method 'onViewClicked'");
    target.yxqLy = (AutoLinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_lianxiren, "field 'etLianxiren'");
    target.etLianxiren = (EditText) view;
    // textView4 is bound as a plain TextView with no click listener.
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_lianxidianhua, "field 'etLianxidianhua'");
    target.etLianxidianhua = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_qishi_time, "field 'etQishiTime'");
    target.etQishiTime = (EditText) view;
    view = finder.findRequiredView(source, R.id.qishi_time_layoutc, "field 'qishiTimeLayoutc' and method 'onViewClicked'");
    target.qishiTimeLayoutc = (AutoLinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_jieshu_time, "field 'etJieshuTime'");
    target.etJieshuTime = (EditText) view;
    view = finder.findRequiredView(source, R.id.jieshu_time_layout, "field 'jieshuTimeLayout' and method 'onViewClicked'");
    target.jieshuTimeLayout = (AutoLinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_beizhu, "field 'etBeizhu'");
    target.etBeizhu = (EditText) view;
    // The release button joins the shared click handler; which branch runs is decided only by its
    // id, but_release.
    view = finder.findRequiredView(source, R.id.but_release, "field 'butRelease' and method 'onViewClicked'");
    target.butRelease = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears exactly the fields that inject assigned, so the activity stops holding its views. The
   * click listeners set on those views stay attached, and each one still refers to the target.
   */
  public static void reset(ReleaseGoodsActivity target) {
    target.etName = null;
    target.etDunwei = null;
    target.etChufaDi = null;
    target.etChufadi = null;
    target.szqLy = null;
    target.etDaodadi = null;
    target.etDaodaDi = null;
    target.ddqLy = null;
    target.etBaozhuangxingshi = null;
    target.bzLy = null;
    target.etHangyunleixing = null;
    target.hyLy = null;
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
