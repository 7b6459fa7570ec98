/*
 * Binds the ten TextView fields of PublishFragment to views found by id in a source object, and
 * clears them again. inject must run before any of those fields is used. reset sets each of them
 * back to null so that the fragment no longer holds its old views.
 */
package com.soldaren.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class PublishFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soldaren.fragment.PublishFragment target, Object source) {
    View view;
    // The field name is passed as the description that findRequiredView reports when the id is
    // absent; each result is cast to TextView, so the view at each id must be a TextView.
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = (TextView) view;
    view = finder.findRequiredView(source, R.id.week, "field 'week'");
    target.week = (TextView) view;
    view = finder.findRequiredView(source, R.id.year, "field 'year'");
    target.year = (TextView) view;
    view = finder.findRequiredView(source, R.id.publish_exchange, "field 'publishExchange'");
    target.publishExchange = (TextView) view;
    view = finder.findRequiredView(source, R.id.publish_chuanyuan, "field 'publishChuanyuan'");
    target.publishChuanyuan = (TextView) view;
    view = finder.findRequiredView(source, R.id.publish_goods, "field 'publishGoods'");
    target.publishGoods = (TextView) view;
    view = finder.findRequiredView(source, R.id.publish_file, "field 'publishFile'");
    target.publishFile = (TextView) view;
    view = finder.findRequiredView(source, R.id.publish_job, "field 'publishJob'");
    target.publishJob = (TextView) view;
    view = finder.findRequiredView(source, R.id.publish_logistics, "field 'publishLogistics'");
    target.publishLogistics = (TextView) view;
    view = finder.findRequiredView(source, R.id.publish_complaint, "field 'publishComplaint'");
    target.publishComplaint = (TextView) view;
  }

  /**
   * Nulls every field that inject set, in the same order, so none keeps a reference to a destroyed
   * view.
   */
  public static void reset(com.soldaren.fragment.PublishFragment target) {
    target.date = null;
    target.week = null;
    target.year = null;
    target.publishExchange = null;
    target.publishChuanyuan = null;
    target.publishGoods = null;
    target.publishFile = null;
    target.publishJob = null;
    target.publishLogistics = null;
    target.publishComplaint = null;
  }
}
