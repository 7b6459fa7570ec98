/*
 * Binds the seven TextViews of a HuiyuanZhuangtaiActivity into its hyzt fields by resource id,
 * casting each found view, and reset clears all seven.
 */
package com.soldaren.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.soldaren.R;

public class HuiyuanZhuangtaiActivity$$ViewInjector {
  /**
   * Each findRequiredView throws, naming the quoted field, when source lacks the id, so injection
   * stops at the first missing view. No listeners are attached here, so these views are only
   * written to by the activity.
   */
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.HuiyuanZhuangtaiActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hyzt_user_id, "field 'hyztUserId'");
    target.hyztUserId = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.hyzt_user_name, "field 'hyztUserName'");
    target.hyztUserName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.hyzt_user_zctime, "field 'hyztUserZctime'");
    target.hyztUserZctime = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.hyzt_huiyuan_leves, "field 'hyztHuiyuanLeves'");
    target.hyztHuiyuanLeves = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.hyzt_shengyu_tianshu, "field 'hyztShengyuTianshu'");
    target.hyztShengyuTianshu = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.hyzt_shengyu_dianshu, "field 'hyztShengyuDianshu'");
    target.hyztShengyuDianshu = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.hyzt_shengyu_zhanghu_yue, "field 'hyztShengyuZhanghuYue'");
    target.hyztShengyuZhanghuYue = (android.widget.TextView) view;
  }
  /**
   * Nulls the same seven fields in the same order, leaving the views themselves untouched.
   */
  public static void reset(com.soldaren.activity.HuiyuanZhuangtaiActivity target) {
    target.hyztUserId = null;
    target.hyztUserName = null;
    target.hyztUserZctime = null;
    target.hyztHuiyuanLeves = null;
    target.hyztShengyuTianshu = null;
    target.hyztShengyuDianshu = null;
    target.hyztShengyuZhanghuYue = null;
  }
}
