/*
 * Binds the detail screen's views to the fields of a ListDetailsActivity and wires its send
 * button. inject looks up each view by id in the given source, casts it and stores it in the
 * matching field, and routes the send button's click to onViewClicked. reset nulls each of those
 * fields again. Every lookup is required, so inject must run once the layout holding these ids is
 * in place.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.soldaren.view.SetHeihtListVew;

public class ListDetailsActivity$$ViewInjector {
  /**
   * findRequiredView fails with the quoted description when an id is absent, so one missing view
   * stops injection there and leaves every later field unset.
   */
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.ListDetailsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_shijian, "field 'tvShijian'");
    target.tvShijian = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_suozai_city, "field 'tvSuozaiCity'");
    target.tvSuozaiCity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_lianxi_name, "field 'tvLianxiName'");
    target.tvLianxiName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_lianxi_phone, "field 'tvLianxiPhone'");
    target.tvLianxiPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.lv_user_pinglun, "field 'lvUserPinglun'");
    target.lvUserPinglun = (SetHeihtListVew) view;
    view = finder.findRequiredView(source, R.id.et_user_pinglun, "field 'etUserPinglun'");
    target.etUserPinglun = (EditText) view;
    // This view is both stored in butSend and given a click listener, so any tap on the send
    // button ends in target.onViewClicked(), whatever view object was clicked.
    view = finder.findRequiredView(source, R.id.but_send, "field 'butSend' and method 'onViewClicked'");
    target.butSend = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
    target.fabuHist = (TextView) finder.findRequiredView(source, R.id.fabu_hist, "field 'fabuHist'");
    view = finder.findRequiredView(source, R.id.faburen, "field 'faburen'");
    target.faburen = (TextView) view;
    view = finder.findRequiredView(source, R.id.faburen_phone, "field 'faburenPhone'");
    target.faburenPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.beizhu, "field 'beizhu'");
    target.beizhu = (TextView) view;
    view = finder.findRequiredView(source, R.id.liulan, "field 'liulan'");
    target.liulan = (TextView) view;
  }
  /**
   * Clears the same thirteen fields that inject fills, so the activity no longer holds those
   * views; the click listener set on the button is not removed here.
   */
  public static void reset(com.soldaren.activity.ListDetailsActivity target) {
    target.tvShijian = null;
    target.tvTitle = null;
    target.tvSuozaiCity = null;
    target.tvLianxiName = null;
    target.tvLianxiPhone = null;
    target.lvUserPinglun = null;
    target.etUserPinglun = null;
    target.butSend = null;
    target.fabuHist = null;
    target.faburen = null;
    target.faburenPhone = null;
    target.beizhu = null;
    target.liulan = null;
  }
}
