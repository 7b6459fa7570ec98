/*
 * Binds IndexFragment's view fields to the views with matching ids, and later clears them. inject
 * looks up each id in source through the finder and casts the result to the field's type. reset
 * sets the same sixteen fields to null. IndexFragment calls ButterKnife.inject right after
 * inflating its layout and ButterKnife.reset in onDestroyView, so these fields hold views only
 * between those two calls.
 */
package com.soldaren.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class IndexFragment$$ViewInjector {
  /**
   * Every lookup is required. The string names the field for the error raised when an id is absent
   * from source, so a layout that lacks any of these ids fails here instead of leaving a null
   * field. A view of another class fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final IndexFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.head_right_icon, "field 'headRightIcon'");
    target.headRightIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_huoyuan_amount, "field 'tvHuoyuanAmount'");
    target.tvHuoyuanAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.index_goods_layout, "field 'indexGoodsLayout'");
    target.indexGoodsLayout = (AutoRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_chuanyuan_amount, "field 'tvChuanyuanAmount'");
    target.tvChuanyuanAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.index_ship_layout, "field 'indexShipLayout'");
    target.indexShipLayout = (AutoRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.index_goods, "field 'indexGoods'");
    target.indexGoods = (TextView) view;
    view = finder.findRequiredView(source, R.id.index_exchange, "field 'indexExchange'");
    target.indexExchange = (TextView) view;
    view = finder.findRequiredView(source, R.id.index_job, "field 'indexJob'");
    target.indexJob = (TextView) view;
    view = finder.findRequiredView(source, R.id.index_league, "field 'indexLeague'");
    target.indexLeague = (TextView) view;
    view = finder.findRequiredView(source, R.id.index_rank, "field 'indexRank'");
    target.indexRank = (TextView) view;
    view = finder.findRequiredView(source, R.id.index_position, "field 'indexPosition'");
    target.indexPosition = (TextView) view;
    view = finder.findRequiredView(source, R.id.index_file, "field 'indexFile'");
    target.indexFile = (TextView) view;
    view = finder.findRequiredView(source, R.id.index_logistics, "field 'indexLogistics'");
    target.indexLogistics = (TextView) view;
    view = finder.findRequiredView(source, R.id.index_complaint, "field 'indexComplaint'");
    target.indexComplaint = (TextView) view;
  }

  /**
   * Drops every reference taken by inject, so the fragment holds no views once its view is
   * destroyed. Code that runs later, such as the reply handler in IndexFragment, has to check a
   * field for null before it uses it.
   */
  public static void reset(IndexFragment target) {
    target.headTitle = null;
    target.headBack = null;
    target.headRightIcon = null;
    target.tvHuoyuanAmount = null;
    target.indexGoodsLayout = null;
    target.tvChuanyuanAmount = null;
    target.indexShipLayout = null;
    target.indexGoods = null;
    target.indexExchange = null;
    target.indexJob = null;
    target.indexLeague = null;
    target.indexRank = null;
    target.indexPosition = null;
    target.indexFile = null;
    target.indexLogistics = null;
    target.indexComplaint = null;
  }
}
