/*
 * Binds the seven TextViews of QuZhuangAdapter's ViewHolder to views found by resource id in a
 * row, and nulls them again in reset. inject has to run before the adapter writes any field. After
 * reset the holder keeps no references into the row.
 */
package com.soldaren.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class QuZhuangAdapter$ViewHolder$$ViewInjector {
  /**
   * Each step looks up one required id and casts the result to TextView. The row layout must
   * therefore contain all seven ids, each as a TextView, or injection stops at the first one that
   * is absent or of another type.
   */
  public static void inject(ButterKnife.Finder finder, final com.soldaren.adapter.QuZhuangAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.quzhuangren_name, "field 'quzhuangrenName'");
    target.quzhuangrenName = (TextView) view;
    view = finder.findRequiredView(source, R.id.dunwei, "field 'dunwei'");
    target.dunwei = (TextView) view;
    view = finder.findRequiredView(source, R.id.lianxidianhua, "field 'lianxidianhua'");
    target.lianxidianhua = (TextView) view;
    view = finder.findRequiredView(source, R.id.jine, "field 'jine'");
    target.jine = (TextView) view;
    view = finder.findRequiredView(source, R.id.beizhu, "field 'beizhu'");
    target.beizhu = (TextView) view;
    view = finder.findRequiredView(source, R.id.quzhuang_time, "field 'quzhuangTime'");
    target.quzhuangTime = (TextView) view;
  }

  public static void reset(com.soldaren.adapter.QuZhuangAdapter.ViewHolder target) {
    target.tvTitle = null;
    target.quzhuangrenName = null;
    target.dunwei = null;
    target.lianxidianhua = null;
    target.jine = null;
    target.beizhu = null;
    target.quzhuangTime = null;
  }
}
