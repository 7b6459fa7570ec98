/*
 * Connects the fifteen view fields of ComplaintDetailsActivity to views found by id in a given
 * source, and wires the send button to the activity's click handler. inject must run after the
 * layout is set. reset nulls the same fields but leaves the click listener on the button.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class ComplaintDetailsActivity$$ViewInjector {
  /**
   * Lookups run in declaration order, and a missing id stops injection at that point, with the
   * field description in the failure message.
   */
  public static void inject(ButterKnife.Finder finder, final ComplaintDetailsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tousu_leibie, "field 'tvTousuLeibie'");
    target.tvTousuLeibie = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_beitousu_gongsi, "field 'tvBeitousuGongsi'");
    target.tvBeitousuGongsi = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_beitousu_ren, "field 'tvBeitousuRen'");
    target.tvBeitousuRen = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_beitousu_phone, "field 'tvBeitousuPhone'");
    target.tvBeitousuPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tousu_neirong, "field 'tvTousuNeirong'");
    target.tvTousuNeirong = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tousu_name, "field 'tvTousuName'");
    target.tvTousuName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tousu_phone, "field 'tvTousuPhone'");
    target.tvTousuPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tousu_gongsi, "field 'tvTousuGongsi'");
    target.tvTousuGongsi = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_daodadi, "field 'tvDaodadi'");
    target.tvDaodadi = (TextView) view;
    view = finder.findRequiredView(source, R.id._user_pinglun, "field 'UserPinglun'");
    target.UserPinglun = (ListView) view;
    view = finder.findRequiredView(source, R.id.et_user_pinglun, "field 'etUserPinglun'");
    target.etUserPinglun = (EditText) view;
    // The send button is looked up once and serves both as the butSend field and as the click
    // target.
    view = finder.findRequiredView(source, R.id.but_send, "field 'butSend' and method 'onViewClicked'");
    target.butSend = (Button) view;
    // Every click on the button, whatever view p0 is, calls target.onViewClicked with no
    // arguments. target is final so that this anonymous listener can capture it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tousushijian, "field 'tvTousushijian'");
    target.tvTousushijian = (TextView) view;
    view = finder.findRequiredView(source, R.id.dianji, "field 'dianji'");
    target.dianji = (TextView) view;
    // This entry is kept as a plain View, so no cast is applied.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
  }

  /**
   * Clears the view references only; the listener set in inject stays attached to the button
   * itself.
   */
  public static void reset(ComplaintDetailsActivity target) {
    target.tvTousuLeibie = null;
    target.tvBeitousuGongsi = null;
    target.tvBeitousuRen = null;
    target.tvBeitousuPhone = null;
    target.tvTousuNeirong = null;
    target.tvTousuName = null;
    target.tvTousuPhone = null;
    target.tvTousuGongsi = null;
    target.tvDaodadi = null;
    target.UserPinglun = null;
    target.etUserPinglun = null;
    target.butSend = null;
    target.tvTousushijian = null;
    target.dianji = null;
    target.view = null;
  }
}
