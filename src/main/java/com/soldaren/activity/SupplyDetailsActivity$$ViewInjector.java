/*
 * Binds the supply-detail screen's widgets into the fields of SupplyDetailsActivity and wires its
 * click handlers. inject looks up each id in source through finder, casts the view to the field's
 * widget type and stores it on target. The views for tv_fubu, tv_fabulishi, but_to_install,
 * but_ok_install and chakan also get a listener that forwards the click to target.onViewClicked,
 * which branches on the view id. reset clears every field that inject set, so target no longer
 * holds the views. inject needs the layout already in place, which is why onCreate calls
 * setContentView before ButterKnife.inject.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class SupplyDetailsActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a missing id fails here with the quoted description in
   * the message rather than leaving a null field for later code to hit.
   */
  public static void inject(ButterKnife.Finder finder, final SupplyDetailsActivity target, Object source) {
    View view;
    // The layout id is tv_fubu while the field is tv_fabu; the description string names the field
    // so a failure points at the Java side.
    view = finder.findRequiredView(source, R.id.tv_fubu, "field 'tv_fabu' and method 'onViewClicked'");
    // The cast assumes the layout declares a TextView or a subclass under this id; any other
    // widget type throws a ClassCastException during inject.
    target.tv_fabu = (TextView) view;
    // target is final so this anonymous listener can capture it; the same forwarding listener is
    // repeated for every clickable view.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // p0 is the clicked view, and onViewClicked reads its id to choose which screen to open.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_fabulishi, "field 'tv_fabulishi' and method 'onViewClicked'");
    target.tv_fabulishi = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_qshijian, "field 'tvShijian'");
    target.tvShijian = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_huo_name, "field 'tvHuoName'");
    target.tvHuoName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_huo_weight, "field 'tvHuoWeight'");
    target.tvHuoWeight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_huo_setout, "field 'tvHuoSetout'");
    target.tvHuoSetout = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_gangyun_type, "field 'tvGangyunType'");
    target.tvGangyunType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_huo_timelimit, "field 'tvHuoTimelimit'");
    target.tvHuoTimelimit = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_huo_arrive, "field 'tvHuoArrive'");
    target.tvHuoArrive = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_huo_packaging, "field 'tvHuoPackaging'");
    target.tvHuoPackaging = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_huo_date, "field 'tvHuoDate'");
    target.tvHuoDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_huo_username, "field 'tvHuoUsername'");
    target.tvHuoUsername = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_huo_phone, "field 'tvHuoPhone'");
    target.tvHuoPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sesame, "field 'tvSesame'");
    target.tvSesame = (TextView) view;
    // The two install actions are Buttons, so these casts differ from the TextView casts around
    // them.
    view = finder.findRequiredView(source, R.id.but_to_install, "field 'butToInstall' and method 'onViewClicked'");
    target.butToInstall = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.but_ok_install, "field 'butOkInstall' and method 'onViewClicked'");
    target.butOkInstall = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The comment list is a ListView; SupplyDetailsActivity later sets its adapter after a
    // successful load.
    view = finder.findRequiredView(source, R.id.lv_pinglun, "field 'lv_pinglun'");
    target.lv_pinglun = (ListView) view;
    view = finder.findRequiredView(source, R.id.tv_vipleves, "field 'tvVipleves'");
    target.tvVipleves = (TextView) view;
    view = finder.findRequiredView(source, R.id.faburen, "field 'faburen'");
    target.faburen = (TextView) view;
    view = finder.findRequiredView(source, R.id.faburen_phone, "field 'faburenPhone'");
    target.faburenPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.liulanliang, "field 'liulanliang'");
    target.liulanliang = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
    target.textView6 = (TextView) view;
    // chakan is the last view with a click listener; the views bound after it only display text.
    view = finder.findRequiredView(source, R.id.chakan, "field 'chakan' and method 'onViewClicked'");
    target.chakan = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_beizhu, "field 'tvBeizhu'");
    target.tvBeizhu = (TextView) view;
  }

  /**
   * Sets each bound field back to null so the activity stops referring to its old view tree; it
   * does not remove the click listeners set in inject.
   */
  public static void reset(SupplyDetailsActivity target) {
    target.tv_fabu = null;
    target.tv_fabulishi = null;
    target.tvShijian = null;
    target.tvHuoName = null;
    target.tvHuoWeight = null;
    target.tvHuoSetout = null;
    target.tvGangyunType = null;
    target.tvHuoTimelimit = null;
    target.tvHuoArrive = null;
    target.tvHuoPackaging = null;
    target.tvHuoDate = null;
    target.tvHuoUsername = null;
    target.tvHuoPhone = null;
    target.tvSesame = null;
    target.butToInstall = null;
    target.butOkInstall = null;
    target.lv_pinglun = null;
    target.tvVipleves = null;
    target.faburen = null;
    target.faburenPhone = null;
    target.liulanliang = null;
    target.textView6 = null;
    target.chakan = null;
    target.tvBeizhu = null;
  }
}
